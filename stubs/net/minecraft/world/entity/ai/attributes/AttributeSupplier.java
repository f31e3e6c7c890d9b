// Stand-in (stubs/) for Minecraft 1.20.1's AttributeSupplier: the doors use the plain mob attributes, none of which this stand-in reads.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
	public static class Builder {
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier();
		}
	}
}
