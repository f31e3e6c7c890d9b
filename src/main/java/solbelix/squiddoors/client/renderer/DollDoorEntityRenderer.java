/*
 * Renders the doll door entity through GeckoLib's GeoEntityRenderer, giving each renderer instance
 * its own new DollDoorEntityModel.
 */
package solbelix.squiddoors.client.renderer;

import solbelix.squiddoors.entity.DollDoorEntityEntity;
import solbelix.squiddoors.entity.model.DollDoorEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DollDoorEntityRenderer extends GeoEntityRenderer<DollDoorEntityEntity> {
	public DollDoorEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DollDoorEntityModel());
	}
}
