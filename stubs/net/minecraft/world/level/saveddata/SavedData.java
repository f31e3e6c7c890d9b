// Stand-in (stubs/) for Minecraft 1.20.1's SavedData: world data that the storage keeps in memory; nothing is written to disk here.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/**
	 * Keeps no dirty flag, unlike the game's.
	 */
	public void m_77762_() {
	}
}
