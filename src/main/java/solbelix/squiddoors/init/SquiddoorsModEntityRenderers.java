/*
 * Binds a renderer constructor to each of the four door entity types when the client registers
 * entity renderers.
 */
package solbelix.squiddoors.init;

import solbelix.squiddoors.client.renderer.DollDoorEntityRenderer;
import solbelix.squiddoors.client.renderer.ElevatorDoorEntityRenderer;
import solbelix.squiddoors.client.renderer.MainDoorEntityRenderer;
import solbelix.squiddoors.client.renderer.MetalDoorEntityRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber, and so the renderer classes it names, from loading on a
 * dedicated server; the event itself is posted on the mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SquiddoorsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity types are read with get() here because entity registration has finished
		// before renderers are registered.
		event.registerEntityRenderer(SquiddoorsModEntities.MAIN_DOOR_ENTITY.get(), MainDoorEntityRenderer::new);
		event.registerEntityRenderer(SquiddoorsModEntities.ELEVATOR_DOOR_ENTITY.get(), ElevatorDoorEntityRenderer::new);
		event.registerEntityRenderer(SquiddoorsModEntities.METAL_DOOR_ENTITY.get(), MetalDoorEntityRenderer::new);
		event.registerEntityRenderer(SquiddoorsModEntities.DOLL_DOOR_ENTITY.get(), DollDoorEntityRenderer::new);
	}
}
