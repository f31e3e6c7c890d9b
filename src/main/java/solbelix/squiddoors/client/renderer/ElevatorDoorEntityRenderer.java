/*
 * Renders the elevator door entity through GeckoLib's GeoEntityRenderer, giving each renderer
 * instance its own new ElevatorDoorEntityModel.
 */
package solbelix.squiddoors.client.renderer;

import solbelix.squiddoors.entity.ElevatorDoorEntityEntity;
import solbelix.squiddoors.entity.model.ElevatorDoorEntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ElevatorDoorEntityRenderer extends GeoEntityRenderer<ElevatorDoorEntityEntity> {
	public ElevatorDoorEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ElevatorDoorEntityModel());
	}
}
