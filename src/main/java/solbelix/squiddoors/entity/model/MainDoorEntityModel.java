/*
 * Gives GeckoLib the fixed maindoor animation and geometry resources and a per-entity texture, all
 * in the squiddoors namespace, for a main door entity.
 */
package solbelix.squiddoors.entity.model;

import solbelix.squiddoors.entity.MainDoorEntityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MainDoorEntityModel extends GeoModel<MainDoorEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(MainDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "animations/maindoor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MainDoorEntityEntity entity) {
		return new ResourceLocation("squiddoors", "geo/maindoor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MainDoorEntityEntity entity) {
		// getTexture() picks the file: green, for instance, resolves to
		// squiddoors:textures/entities/green.png.
		return new ResourceLocation("squiddoors", "textures/entities/" + entity.getTexture() + ".png");
	}
}
