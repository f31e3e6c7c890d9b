/*
 * Renders the metal door entity through GeckoLib's GeoEntityRenderer, giving each renderer
 * instance its own new MetalDoorEntityModel.
 */
package solbelix.squiddoors.client.renderer;

import solbelix.squiddoors.entity.MetalDoorEntityEntity;
import solbelix.squiddoors.entity.model.MetalDoorEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MetalDoorEntityRenderer extends GeoEntityRenderer<MetalDoorEntityEntity> {
	public MetalDoorEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MetalDoorEntityModel());
	}
}
