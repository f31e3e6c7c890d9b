/*
 * Drives a metal door entity's open and close sequence from flags in its persistent data, starting
 * one server-work step after the call. An 'open' or 'close' request whose target status is not
 * already reached sets status to 'none' and starts the matching animation. After a further delay
 * it plays a sound and, if enabled, hands off to MetalDoorBlockManagerProcedure, then after one
 * more delay it records 'opened' or 'closed'. With no request, the stored status picks a resting
 * animation.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.SquiddoorsMod;
import solbelix.squiddoors.entity.MetalDoorEntityEntity;
import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MetalDoorAnimationManagerProcedure {
	/**
	 * x, y and z are captured by the delayed tasks and reach both the sound and
	 * MetalDoorBlockManagerProcedure unchanged; a null entity schedules nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SquiddoorsMod.queueServerWork(1, () -> {
			// Open is checked first, so when both flags are set only the open sequence runs and
			// the close flag is then cleared unused. While status is 'none' during a transition,
			// neither resting branch matches until the final delayed write.
			if (entity.getPersistentData().m_128471_("open") && !(entity.getPersistentData().m_128461_("status").equals("opened"))) {
				entity.getPersistentData().m_128359_("status", "none");
				entity.getPersistentData().m_128379_("open", false);
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("open");
				SquiddoorsMod.queueServerWork(10, () -> {
					// The map settings are read when this delayed task runs, not when execute was
					// called, so toggling them in between takes effect.
					if (SquiddoorsModVariables.MapVariables.get(world).doorsound == true) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:metalopen")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:metalopen")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					if (SquiddoorsModVariables.MapVariables.get(world).blockreplace == true) {
						MetalDoorBlockManagerProcedure.execute(world, x, y, z, entity, "open");
					}
					// Timeline example in queueServerWork delay units: a call at T starts the
					// animation at T+1, plays the sound and changes the blocks at T+11, and writes
					// 'opened' at T+21.
					SquiddoorsMod.queueServerWork(10, () -> {
						entity.getPersistentData().m_128359_("status", "opened");
					});
				});
			} else if (entity.getPersistentData().m_128471_("close") && !(entity.getPersistentData().m_128461_("status").equals("closed"))) {
				entity.getPersistentData().m_128359_("status", "none");
				entity.getPersistentData().m_128379_("open", false);
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("close");
				SquiddoorsMod.queueServerWork(10, () -> {
					if (SquiddoorsModVariables.MapVariables.get(world).doorsound == true) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:metalclose")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:metalclose")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
					if (SquiddoorsModVariables.MapVariables.get(world).blockreplace == true) {
						MetalDoorBlockManagerProcedure.execute(world, x, y, z, entity, "close");
					}
					SquiddoorsMod.queueServerWork(10, () -> {
						entity.getPersistentData().m_128359_("status", "closed");
					});
				});
			} else if (entity.getPersistentData().m_128461_("status").equals("opened")) {
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("opened");
			} else if (entity.getPersistentData().m_128461_("status").equals("closed")) {
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("empty");
				if (entity instanceof MetalDoorEntityEntity _datEntSetS)
					_datEntSetS.setAnimation("idle");
			}
			// Runs on every path, including the resting ones, so a request flag is consumed by the
			// first run that sees it even if its branch did nothing.
			entity.getPersistentData().m_128379_("open", false);
			entity.getPersistentData().m_128379_("close", false);
		});
	}
}
