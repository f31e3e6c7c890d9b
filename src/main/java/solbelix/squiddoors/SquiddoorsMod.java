/*
 * Bootstraps the mod and runs a delayed-work queue on server ticks. The constructor hooks this
 * instance to the Forge event bus and hands four deferred registries to the mod bus. It also
 * registers the one message that mirrors the saved flags to clients. queueServerWork fills a
 * static queue, and each server tick's END phase counts that queue down and runs the entries that
 * are due.
 */
package solbelix.squiddoors;

import solbelix.squiddoors.init.SquiddoorsModEntities;
import solbelix.squiddoors.init.SquiddoorsModItems;
import solbelix.squiddoors.init.SquiddoorsModSounds;
import solbelix.squiddoors.init.SquiddoorsModTabs;
import solbelix.squiddoors.network.SquiddoorsModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("squiddoors")
public class SquiddoorsMod {
	public static final String MODID = "squiddoors";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named squiddoors:squiddoors, and client and server each accept only the exact
	 * string "1", so a peer with any other protocol string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Static, so entries outlive any one server instance. It is concurrent, so work can be added
	 * while the tick handler walks it. Each entry pairs an action with the ticks it still has to
	 * wait.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public SquiddoorsMod() {
		// Without this, the ServerTickEvent handler below is never called and queued work never
		// runs.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SquiddoorsModSounds.REGISTRY.register(bus);
		SquiddoorsModItems.REGISTRY.register(bus);
		SquiddoorsModEntities.REGISTRY.register(bus);
		SquiddoorsModTabs.REGISTRY.register(bus);
		// Index 0: buffer encodes, the FriendlyByteBuf constructor decodes, and handler applies
		// the result where it arrives.
		PACKET_HANDLER.registerMessage(0, SquiddoorsModVariables.SavedDataSyncMessage.class, SquiddoorsModVariables.SavedDataSyncMessage::buffer,
				SquiddoorsModVariables.SavedDataSyncMessage::new, SquiddoorsModVariables.SavedDataSyncMessage::handler);
	}

	/**
	 * The action runs at the end of the server tick in which its count reaches 0; work queued while due
	 * actions run starts counting on the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Filtering on END keeps it to one countdown per server tick rather than one per phase.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Example: an entry queued with 3 reads 2, then 1, then 0 on the third tick end,
				// and runs then. A count of 0 or less moves below zero and never equals 0.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions are gathered first and run afterwards, so anything they queue is not
			// counted down in this same pass.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
