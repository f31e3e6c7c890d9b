// Stand-in (stubs/) for Forge 47's SimpleChannel: a sent message is encoded, decoded and handed to its handler in the same process.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Ignores the index and the target: it finds the handler by message class and runs it at once on
 * the caller's thread, with a fresh context.
 */
public class SimpleChannel {
	private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> handlers = new HashMap<>();

	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		IndexedMessageCodec.MessageHandler<MSG> handler = new IndexedMessageCodec.MessageHandler<>(encoder, decoder, messageConsumer);
		handlers.put(messageType, handler);
		return handler;
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		IndexedMessageCodec.MessageHandler<MSG> handler = (IndexedMessageCodec.MessageHandler<MSG>) handlers.get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		handler.encoder().accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		handler.messageConsumer().accept(handler.decoder().apply(buffer), () -> context);
	}
}
