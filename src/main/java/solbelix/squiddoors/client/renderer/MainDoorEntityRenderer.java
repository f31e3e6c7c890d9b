/*
 * Renders the main door entity through GeckoLib's GeoEntityRenderer, giving each renderer instance
 * its own new MainDoorEntityModel.
 */
package solbelix.squiddoors.client.renderer;

import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.entity.model.MainDoorEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MainDoorEntityRenderer extends GeoEntityRenderer<MainDoorEntityEntity> {
	public MainDoorEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MainDoorEntityModel());
	}
}
