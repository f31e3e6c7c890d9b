/*
 * Clears the shared doorsound flag, which the door animation managers read before playing open and
 * close sounds, then syncs it and notifies the player.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisableDoorSoundProcedure {
  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;
    SquiddoorsModVariables.MapVariables.get(world).doorsound = false;
    SquiddoorsModVariables.MapVariables.get(world).syncData(world);
    // Only a Player whose level gives false from m_5776_ gets the message; other non-null entities
    // still turn the sound off.
    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("§cSe han deshabilitado los sonidos de las puertas"), (false));
  }
}
