/*
 * Moves a doll door entity between open and closed through flags kept in its persistent data:
 * callers set the boolean "open" or "close", and each call schedules one check that consumes them.
 * A requested change sets "status" to "none" and starts the matching animation. After a further 10
 * queued steps it plays the dollopen or dollclose sound when doorsound is on, and passes the
 * coordinates to DollDoorBlockManagerProcedure when blockreplace is on. After 40 more, "status"
 * becomes "opened" or "closed".
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.SquiddoorsMod;
import solbelix.squiddoors.entity.DollDoorEntityEntity;
import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DollDoorAnimationManagerProcedure {
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
    if (entity == null)
      return;
    // All work is deferred by 1 through queueServerWork; with the later 10 and 40, a transition
    // reaches its final status 51 steps after the call, and "status" reads "none" until then.
    SquiddoorsMod.queueServerWork(1, () -> {
      // The open request is tested first: with both flags set and status "closed", the door opens
      // and the close request is lost when both flags are cleared below.
      if (entity.getPersistentData().m_128471_("open") && !entity.getPersistentData().m_128461_("status").equals("opened")) {
        entity.getPersistentData().m_128359_("status", "none");
        entity.getPersistentData().m_128379_("open", false);
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("empty");
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("open");
        SquiddoorsMod.queueServerWork(10, () -> {
          // The map variables are read when this delayed task runs, not when the request was made,
          // so toggling sound or block replacement before it runs still takes effect.
          if (SquiddoorsModVariables.MapVariables.get(world).doorsound) {
            if (world instanceof Level _level) {
              if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:dollopen")), SoundSource.NEUTRAL, 1, 1);
              } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:dollopen")), SoundSource.NEUTRAL, 1, 1, false);
              }
            }
          }
          if (SquiddoorsModVariables.MapVariables.get(world).blockreplace)
            DollDoorBlockManagerProcedure.execute(world, x, y, z, entity, "open");
          SquiddoorsMod.queueServerWork(40, () -> entity.getPersistentData().m_128359_("status", "opened"));
        });
      } else if (entity.getPersistentData().m_128471_("close") && !entity.getPersistentData().m_128461_("status").equals("closed")) {
        entity.getPersistentData().m_128359_("status", "none");
        entity.getPersistentData().m_128379_("open", false);
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("empty");
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("close");
        SquiddoorsMod.queueServerWork(10, () -> {
          if (SquiddoorsModVariables.MapVariables.get(world).doorsound) {
            if (world instanceof Level _level) {
              if (!_level.m_5776_()) {
                _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:dollclose")), SoundSource.NEUTRAL, 1, 1);
              } else {
                _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:dollclose")), SoundSource.NEUTRAL, 1, 1, false);
              }
            }
          }
          if (SquiddoorsModVariables.MapVariables.get(world).blockreplace)
            DollDoorBlockManagerProcedure.execute(world, x, y, z, entity, "close");
          SquiddoorsMod.queueServerWork(40, () -> entity.getPersistentData().m_128359_("status", "closed"));
        });
      } else if (entity.getPersistentData().m_128461_("status").equals("opened")) {
        // Without a request, status "opened" replays the "opened" animation and "closed" replays
        // "idle"; "none" or any other status leaves the animation unchanged.
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("empty");
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("opened");
      } else if (entity.getPersistentData().m_128461_("status").equals("closed")) {
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("empty");
        if (entity instanceof DollDoorEntityEntity _datEntSetS)
          _datEntSetS.setAnimation("idle");
      }
      // Both flags are cleared on every run, so a request is handled by at most one scheduled
      // check.
      entity.getPersistentData().m_128379_("open", false);
      entity.getPersistentData().m_128379_("close", false);
    });
  }
}
