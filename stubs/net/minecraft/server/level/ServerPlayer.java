// Stand-in (stubs/) for Minecraft 1.20.1's ServerPlayer: a logged-in player with a name and a permission level; chat sent to it is printed.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final String name;
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level);
		this.name = name;
		this.permissionLevel = permissionLevel;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	protected int m_8088_() {
		return permissionLevel;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[chat to " + name + "] " + message.getString());
	}
}
