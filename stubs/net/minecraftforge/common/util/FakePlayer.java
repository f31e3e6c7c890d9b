// Stand-in (stubs/) for Forge 47's FakePlayer: a server player that no one plays, so chat to it goes nowhere.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level, name, 0);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
