/*
 * Turns on the world-wide door-sound flag that the door animation procedure reads before it plays
 * the open or close sound, then sends a confirmation to a player.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableDoorSoundProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is shared map data, so every door's next sound check sees it.
		SquiddoorsModVariables.MapVariables.get(world).doorsound = true;
		// Sync after writing the flag so that the new value is sent out.
		SquiddoorsModVariables.MapVariables.get(world).syncData(world);
		// A non-player entity flips the flag silently. A player gets the message only when its
		// level returns false from m_5776_.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7aSe han habilitado los sonidos de las puertas"), false);
	}
}
