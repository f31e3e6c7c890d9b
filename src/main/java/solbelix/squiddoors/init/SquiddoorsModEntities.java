/*
 * Declares the mod's four door entity types and wires them into Forge's start-up events. Each type
 * is built with the same builder settings and queued on a deferred entity-type register under
 * squiddoors. Common setup then runs each entity class's init, and the attribute creation event
 * attaches an attribute set to each type. The RegistryObject fields stay empty until the registry
 * event fills them, so get() is called only inside later events.
 */
package solbelix.squiddoors.init;

import solbelix.squiddoors.entity.DollDoorEntityEntity;
import solbelix.squiddoors.entity.ElevatorDoorEntityEntity;
import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.entity.MetalDoorEntityEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry and lifecycle events are posted on the mod bus, so this subscriber is bound there
 * rather than to the Forge bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SquiddoorsModEntities {
	/**
	 * Entries queued here are created only once this register is attached to the mod event bus;
	 * each name joins the namespace, e.g. squiddoors:main_door_entity.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENTITY_TYPES, "squiddoors");
	/**
	 * All four types share MONSTER category, tracking range 64, update interval 3, velocity
	 * updates and a client factory; they differ only in the constructor and the two floats passed
	 * to m_20699_.
	 */
	public static final RegistryObject<EntityType<MainDoorEntityEntity>> MAIN_DOOR_ENTITY = register("main_door_entity",
			EntityType.Builder.<MainDoorEntityEntity>m_20704_(MainDoorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MainDoorEntityEntity::new).m_20719_()
					.m_20699_(9.0F, 4.0F));
	public static final RegistryObject<EntityType<ElevatorDoorEntityEntity>> ELEVATOR_DOOR_ENTITY = register(
			"elevator_door_entity",
			EntityType.Builder.<ElevatorDoorEntityEntity>m_20704_(ElevatorDoorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(ElevatorDoorEntityEntity::new).m_20719_()
					.m_20699_(5.9F, 4.0F));
	public static final RegistryObject<EntityType<MetalDoorEntityEntity>> METAL_DOOR_ENTITY = register("metal_door_entity",
			EntityType.Builder.<MetalDoorEntityEntity>m_20704_(MetalDoorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MetalDoorEntityEntity::new).m_20719_()
					.m_20699_(9.0F, 4.0F));
	public static final RegistryObject<EntityType<DollDoorEntityEntity>> DOLL_DOOR_ENTITY = register("doll_door_entity",
			EntityType.Builder.<DollDoorEntityEntity>m_20704_(DollDoorEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(DollDoorEntityEntity::new).m_20719_()
					.m_20699_(6.9F, 5.0F));

	/**
	 * The builder is captured, and m_20712_ runs inside the supplier with the same string used as
	 * the registry id, so each type is built only when the registry event asks for it.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname,
				() -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the four init calls until after the parallel part of common setup, so
		// they run one after another on the main thread.
		event.enqueueWork(() -> {
			MainDoorEntityEntity.init();
			ElevatorDoorEntityEntity.init();
			MetalDoorEntityEntity.init();
			DollDoorEntityEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type receives the built result of its own createAttributes(); the get() calls are
		// made here because the types are registered by the time this event fires.
		event.put(MAIN_DOOR_ENTITY.get(),
				MainDoorEntityEntity.createAttributes().m_22265_());
		event.put(ELEVATOR_DOOR_ENTITY.get(),
				ElevatorDoorEntityEntity.createAttributes().m_22265_());
		event.put(METAL_DOOR_ENTITY.get(),
				MetalDoorEntityEntity.createAttributes().m_22265_());
		event.put(DOLL_DOOR_ENTITY.get(),
				DollDoorEntityEntity.createAttributes().m_22265_());
	}
}
