// Stand-in (stubs/) for Minecraft 1.20.1's CompoundTag: named string and boolean values.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> tags;

	public CompoundTag() {
		this(new TreeMap<>());
	}

	protected CompoundTag(Map<String, Object> tags) {
		this.tags = tags;
	}

	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public CompoundTag m_6426_() {
		return new CompoundTag(new TreeMap<>(tags));
	}

	@Override
	public String toString() {
		// This stub prints Java map form such as {key=true}, while the game prints SNBT such as
		// {key:1b}.
		return tags.toString();
	}
}
