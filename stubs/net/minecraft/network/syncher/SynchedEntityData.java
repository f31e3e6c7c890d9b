// Stand-in (stubs/) for Minecraft 1.20.1's SynchedEntityData: an entity's synced values, by key.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> itemsById = new LinkedHashMap<>();

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>();
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		itemsById.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return (T) itemsById.get(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		// This stub stores a key that was never defined, while the game's set fails on it.
		itemsById.put(key, value);
	}

	@Override
	public String toString() {
		return itemsById.values().toString();
	}
}
