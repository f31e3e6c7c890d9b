/*
 * Drives the main door entity's open and close sequence from flags in its persistent data, one
 * queued unit after the call. A pending "open" or "close" request, unless "status" already equals
 * the target, first sets status to "none" and starts the matching animation. After 10 more units
 * it plays the sound if the world's doorsound flag is set, and runs MainDoorBlockManagerProcedure
 * if blockreplace is set. After another 10 units it stores "opened" or "closed". With no request,
 * it replays the resting animation for the stored status, and both request flags are cleared at
 * the end of every run.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.SquiddoorsMod;
import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MainDoorAnimationManagerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flags are tested when this queued work runs, not at call time. The lambda keeps the
		// entity, the world and the coordinates for every later step.
		SquiddoorsMod.queueServerWork(1, () -> {
			// "open" is tested first. When both request flags are set and the door is not yet
			// opened, the close request is dropped by the clears at the end.
			if (entity.getPersistentData().m_128471_("open") && !(entity.getPersistentData().m_128461_("status")).equals("opened")) {
				{
					// Status stays "none" for the 20 queued units until the final step. A repeated
					// request in that window is not blocked by the status test and restarts the
					// sequence.
					entity.getPersistentData().m_128359_("status", "none");
				}
				entity.getPersistentData().m_128379_("open", false);
				// The animation is set to "empty" and then to the real name within one run.
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("open");
				SquiddoorsMod.queueServerWork(10, () -> {
					// Both world flags are read when this delayed step runs, so changing them
					// mid-sequence affects a door that is already animating.
					if (SquiddoorsModVariables.MapVariables.get(world).doorsound) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The server side plays through m_5594_ at a block position with
								// no player argument, and the other side through m_7785_ at the
								// raw coordinates.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:mainopen")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:mainopen")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
					if (SquiddoorsModVariables.MapVariables.get(world).blockreplace) {
						// The coordinates and entity passed here set the doorway's position and
						// direction in the block manager.
						MainDoorBlockManagerProcedure.execute(world, x, y, z, entity, "open");
					}
					SquiddoorsMod.queueServerWork(10, () -> {
						{
							entity.getPersistentData().m_128359_("status", "opened");
						}
					});
				});
			} else if (entity.getPersistentData().m_128471_("close") && !(entity.getPersistentData().m_128461_("status")).equals("closed")) {
				{
					entity.getPersistentData().m_128359_("status", "none");
				}
				// This clears "open" rather than "close". The "close" flag is reset with the
				// others at the end.
				entity.getPersistentData().m_128379_("open", false);
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("close");
				SquiddoorsMod.queueServerWork(10, () -> {
					if (SquiddoorsModVariables.MapVariables.get(world).doorsound) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:mainclose")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:mainclose")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					}
					if (SquiddoorsModVariables.MapVariables.get(world).blockreplace) {
						MainDoorBlockManagerProcedure.execute(world, x, y, z, entity, "close");
					}
					SquiddoorsMod.queueServerWork(10, () -> {
						{
							entity.getPersistentData().m_128359_("status", "closed");
						}
					});
				});
			} else if ((entity.getPersistentData().m_128461_("status")).equals("opened")) {
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("opened");
			} else if ((entity.getPersistentData().m_128461_("status")).equals("closed")) {
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MainDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("idle");
			}
			// Clearing both flags on every run discards a request that matched no branch, such as
			// "open" on a door already opened, instead of keeping it for a later call.
			entity.getPersistentData().m_128379_("open", false);
			entity.getPersistentData().m_128379_("close", false);
		});
	}
}
