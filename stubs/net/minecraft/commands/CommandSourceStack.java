// Stand-in (stubs/) for Minecraft 1.20.1's CommandSourceStack: who runs a command, in which level, and at which permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final int permissionLevel;

	public CommandSourceStack(Entity entity, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}
}
