// Stand-in (stubs/) for Minecraft 1.20.1's Component: a chat text; with no language loaded a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component m_237115_(String key) {
		return () -> key;
	}
}
