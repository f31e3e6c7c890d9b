/*
 * Supplies GeckoLib with the animation, geometry and texture locations, all in the squiddoors
 * namespace, that a doll door entity is drawn with.
 */
package solbelix.squiddoors.entity.model;

import solbelix.squiddoors.entity.DollDoorEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DollDoorEntityModel extends GeoModel<DollDoorEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(DollDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "animations/doll_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DollDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "geo/doll_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DollDoorEntityEntity entity) {
		// Only this path depends on the entity: a getTexture() value of red, for example, gives
		// squiddoors:textures/entities/red.png.
		return new ResourceLocation("squiddoors", "textures/entities/" + entity.getTexture() + ".png");
	}
}
