/*
 * Tells GeckoLib which animation and geometry files a metal door entity uses and which texture,
 * chosen per entity, to draw it with.
 */
package solbelix.squiddoors.entity.model;

import solbelix.squiddoors.entity.MetalDoorEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalDoorEntityModel extends GeoModel<MetalDoorEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(MetalDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "animations/metal_door.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "geo/metal_door.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MetalDoorEntityEntity entity) {
		// The texture name is read from the entity on each call, so a getTexture() value of grey
		// maps to squiddoors:textures/entities/grey.png.
		return new ResourceLocation("squiddoors", "textures/entities/" + entity.getTexture() + ".png");
	}
}
