// Stand-in (stubs/) for Minecraft 1.20.1's FriendlyByteBuf: carries copies of the tags written to it, in order.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
	private final Deque<CompoundTag> written = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		written.add(tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() {
		return written.poll();
	}
}
