// Stand-in (stubs/) for Forge 47's Dist: the side the game runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
