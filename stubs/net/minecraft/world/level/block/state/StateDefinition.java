// Stand-in (stubs/) for Minecraft 1.20.1's StateDefinition: a block's properties by name; air and barrier have none.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final ImmutableMap<String, Property<?>> propertiesByName = ImmutableMap.of();

	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}
}
