/*
 * Defines the main door as a GeckoLib-animated Monster that carries two synced strings, an
 * animation name and a texture name. Each call of m_6075_ hands the door and its position to
 * MainDoorAnimationManagerProcedure. One GeckoLib controller then plays whatever
 * animationprocedure names.
 */
package solbelix.squiddoors.entity;

import solbelix.squiddoors.init.SquiddoorsModEntities;
import solbelix.squiddoors.procedures.MainDoorAnimationManagerProcedure;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The door's tick runs its animation manager; the animation it asks for is synced, then handed to
 * animationprocedure, which the GeckoLib controller plays.
 */
public class MainDoorEntityEntity extends Monster implements GeoEntity {
	/**
	 * Synced animation name, read by getSyncedAnimation and written by setAnimation. It starts as
	 * "undefined", which is not the "empty" value that stops the controller.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(MainDoorEntityEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced texture name with the default "maindoor"; nothing in this class writes it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(MainDoorEntityEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced. The controller reads it on each evaluation, and while it holds "empty" the
	 * controller stops instead of playing.
	 */
	public String animationprocedure = "empty";

	public MainDoorEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored, and the door is built from the registered MAIN_DOOR_ENTITY
		// type.
		this(SquiddoorsModEntities.MAIN_DOOR_ENTITY.get(), world);
	}

	public MainDoorEntityEntity(EntityType<MainDoorEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "maindoor");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass's m_6075_ and passes the door's own level and x, y and z.
		MainDoorAnimationManagerProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * The doors have no natural spawning, so there is nothing to set up.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds nothing on top of what Mob.m_21552_ builds.
		return Mob.m_21552_();
	}

	/**
	 * Example: with animationprocedure set to "open", the controller plays "open" and continues.
	 * With "empty" it returns STOP. Any other string is passed through as an animation name
	 * unchecked.
	 */
	private PlayState procedurePredicate(AnimationState<MainDoorEntityEntity> event) {
		if (this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(this.animationprocedure));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A single controller named "procedure" with a 4-tick transition; tests look it up by that
		// name.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
