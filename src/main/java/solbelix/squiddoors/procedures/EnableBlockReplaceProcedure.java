/*
 * Turns on the world-wide block-replace flag that the door animation procedure checks before it
 * asks a block manager to fill or clear the doorway, then tells a player that it is on.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnableBlockReplaceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag lives in the world's map variables, so it applies to every door, not just one
		// entity.
		SquiddoorsModVariables.MapVariables.get(world).blockreplace = true;
		// Sync runs after the change so that the new value is sent out.
		SquiddoorsModVariables.MapVariables.get(world).syncData(world);
		// The Spanish confirmation goes only to players, and only when their level returns false
		// from m_5776_. Other entities still turn the flag on but get no message.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7aSe ha habilitado el reemplazo de bloques al abrir/cerrar puertas"), false);
	}
}
