// Stand-in (stubs/) for Forge 47's PlayMessages.SpawnEntity: the message that spawns an entity on a client.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
