/*
 * Points GeckoLib at the elevator door's fixed animation and geometry files, and at a texture
 * chosen per entity, each under squiddoors.
 */
package solbelix.squiddoors.entity.model;

import solbelix.squiddoors.entity.ElevatorDoorEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ElevatorDoorEntityModel extends GeoModel<ElevatorDoorEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(ElevatorDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "animations/elevator_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ElevatorDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "geo/elevator_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ElevatorDoorEntityEntity entity) {
		// The file name comes from the entity's getTexture(), so a value of blue resolves to
		// squiddoors:textures/entities/blue.png.
		return new ResourceLocation("squiddoors", "textures/entities/" + entity.getTexture() + ".png");
	}
}
