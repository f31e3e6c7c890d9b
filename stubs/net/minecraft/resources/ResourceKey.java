// Stand-in (stubs/) for Minecraft 1.20.1's ResourceKey: the key of a registry, one object per registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private ResourceKey() {
	}

	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>();
	}
}
