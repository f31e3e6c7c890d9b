/*
 * Loads the mod for the client side once, then checks what a client needs from it. It covers each
 * door's GeckoLib renderer and the model, animation and texture files that renderer's model names.
 * It also checks the creative tab's title, icon and item order, and each spawn egg's entity type.
 * Finally it checks that sounds.json and the English lang file cover every registered sound, item
 * and entity type.
 */
package solbelix.squiddoors;

import solbelix.squiddoors.init.SquiddoorsModEntities;
import solbelix.squiddoors.init.SquiddoorsModItems;
import solbelix.squiddoors.init.SquiddoorsModTabs;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod as a client loads it: renderers, the creative tab and the assets. */
class SquiddoorsClientTest {
	@BeforeAll
	static void startMod() throws Exception {
		// Runs once for the whole class, so every test shares the same loaded registries.
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * Reads a file under /assets/squiddoors/ from the classpath as UTF-8. A missing file fails the
	 * calling test with its path as the message.
	 */
	private String asset(String path) throws IOException {
		try (InputStream in = getClass().getResourceAsStream("/assets/squiddoors/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void eachDoorRendersWithAGeckoLibModelWhoseFilesShip() throws IOException {
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
		// A server's m_129783_ level is only needed so each entity type can create an instance for
		// the model's resource lookups.
		ServerLevel level = new MinecraftServer().m_129783_();
		for (EntityType<?> type : List.of(SquiddoorsModEntities.MAIN_DOOR_ENTITY.get(), SquiddoorsModEntities.ELEVATOR_DOOR_ENTITY.get(),
				SquiddoorsModEntities.METAL_DOOR_ENTITY.get(), SquiddoorsModEntities.DOLL_DOOR_ENTITY.get())) {
			// The cast fails if a door's renderer is not a GeoEntityRenderer.
			GeoModel model = ((GeoEntityRenderer<?>) renderers.get(type)).getGeoModel();
			GeoAnimatable door = (GeoAnimatable) type.m_20615_(level);
			// Only the m_135815_ part of each resource location becomes the asset path, so the
			// namespace is not checked.
			for (ResourceLocation file : List.<ResourceLocation>of(model.getModelResource(door), model.getAnimationResource(door), model.getTextureResource(door)))
				asset(file.m_135815_());
		}
	}

	@Test
	void creativeTabShowsTheEightItemsUnderTheDoorRotator() {
		CreativeModeTab tab = SquiddoorsModTabs.SQUID_DOORS_CATEGORY.get();
		assertEquals("item_group.squiddoors.squid_doors_category", tab.m_40786_().getString());
		// The tab's icon must be the very same item object as the registered door rotator.
		assertSame(SquiddoorsModItems.DOOR_ROTATOR.get(), tab.m_40787_().m_41720_());
		// Order matters: tools sit between the main door's egg and the other three eggs.
		assertEquals(List.of("main_door_entity_spawn_egg", "door_rotator", "door_unlock", "door_lock", "door_remover", "elevator_door_entity_spawn_egg",
				"metal_door_entity_spawn_egg", "doll_door_entity_spawn_egg"),
				tab.m_260957_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
		for (Item tool : List.of(SquiddoorsModItems.DOOR_ROTATOR.get(), SquiddoorsModItems.DOOR_UNLOCK.get(), SquiddoorsModItems.DOOR_LOCK.get(),
				SquiddoorsModItems.DOOR_REMOVER.get()))
			assertEquals(1, tool.m_41459_());
	}

	@Test
	void eachSpawnEggSpawnsItsOwnDoor() {
		// m_43228_ is called with null, so each egg's type is checked without any item tag.
		assertSame(SquiddoorsModEntities.MAIN_DOOR_ENTITY.get(), ((ForgeSpawnEggItem) SquiddoorsModItems.MAIN_DOOR_ENTITY_SPAWN_EGG.get()).m_43228_(null));
		assertSame(SquiddoorsModEntities.ELEVATOR_DOOR_ENTITY.get(), ((ForgeSpawnEggItem) SquiddoorsModItems.ELEVATOR_DOOR_ENTITY_SPAWN_EGG.get()).m_43228_(null));
		assertSame(SquiddoorsModEntities.METAL_DOOR_ENTITY.get(), ((ForgeSpawnEggItem) SquiddoorsModItems.METAL_DOOR_ENTITY_SPAWN_EGG.get()).m_43228_(null));
		assertSame(SquiddoorsModEntities.DOLL_DOOR_ENTITY.get(), ((ForgeSpawnEggItem) SquiddoorsModItems.DOLL_DOOR_ENTITY_SPAWN_EGG.get()).m_43228_(null));
	}

	@Test
	void everySoundHasItsFileAndTheLangNamesTheTabItemsAndDoors() throws IOException {
		String sounds = asset("sounds.json");
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
			String key = sound.m_11660_().m_135815_();
			// Matches exact text, including a newline and two tabs. Example: key "mainopen" needs
			// "mainopen": {, a newline, two tabs, then "sounds": ["squiddoors:mainopen"].
			// Reformatting sounds.json breaks this even when its content is the same.
			assertTrue(sounds.contains("\"" + key + "\": {\n\t\t\"sounds\": [\"squiddoors:" + key + "\"]"), key);
			asset("sounds/" + key + ".ogg");
		}
		String lang = asset("lang/en_us.json");
		assertTrue(lang.contains("\"item_group.squiddoors.squid_doors_category\": "));
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertTrue(lang.contains("\"item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.') + "\": "), item.toString());
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
			assertTrue(lang.contains("\"entity." + ForgeRegistries.ENTITY_TYPES.getKey(type).toString().replace(':', '.') + "\": "));
	}
}
