/*
 * Queues the mod's items on a deferred item register under squiddoors. There are four spawn eggs,
 * one per door entity type, and four door tools built with no-argument constructors. Each supplier
 * runs only when the item registry event fires.
 */
package solbelix.squiddoors.init;

import solbelix.squiddoors.item.DoorLockItem;
import solbelix.squiddoors.item.DoorRemoverItem;
import solbelix.squiddoors.item.DoorRotatorItem;
import solbelix.squiddoors.item.DoorUnlockItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SquiddoorsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "squiddoors");
	/**
	 * The egg is handed the RegistryObject itself rather than its value, so the entity type is
	 * looked up lazily and need not exist yet when the egg is built; the two ints are the egg's
	 * base and spot colours.
	 */
	public static final RegistryObject<Item> MAIN_DOOR_ENTITY_SPAWN_EGG = REGISTRY.register("main_door_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(SquiddoorsModEntities.MAIN_DOOR_ENTITY, -1,
					-1, new Item.Properties()));
	public static final RegistryObject<Item> DOOR_ROTATOR = REGISTRY.register("door_rotator", () -> new DoorRotatorItem());
	public static final RegistryObject<Item> DOOR_UNLOCK = REGISTRY.register("door_unlock", () -> new DoorUnlockItem());
	public static final RegistryObject<Item> DOOR_LOCK = REGISTRY.register("door_lock", () -> new DoorLockItem());
	public static final RegistryObject<Item> DOOR_REMOVER = REGISTRY.register("door_remover", () -> new DoorRemoverItem());
	public static final RegistryObject<Item> ELEVATOR_DOOR_ENTITY_SPAWN_EGG = REGISTRY.register("elevator_door_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(SquiddoorsModEntities.ELEVATOR_DOOR_ENTITY, -1,
					-1, new Item.Properties()));
	public static final RegistryObject<Item> METAL_DOOR_ENTITY_SPAWN_EGG = REGISTRY.register("metal_door_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(SquiddoorsModEntities.METAL_DOOR_ENTITY, -1,
					-1, new Item.Properties()));
	/**
	 * Unlike the other three eggs, which pass -1 for both colours, the doll egg passes two
	 * distinct colour values.
	 */
	public static final RegistryObject<Item> DOLL_DOOR_ENTITY_SPAWN_EGG = REGISTRY.register("doll_door_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(SquiddoorsModEntities.DOLL_DOOR_ENTITY, -13395712,
					-10027162, new Item.Properties()));
}
