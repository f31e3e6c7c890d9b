/*
 * Loads the mod for a dedicated server once, then drives a fresh MinecraftServer for each test
 * through console lines and reads back what they print. Helpers summon a door at 10.5 64 10.5,
 * read its entity id from the printed output, and read the overworld flags. The tests cover the
 * options command and its permission levels, the login banner, and door close/open sounds and
 * walls for each door and facing. They also cover the animation the controller plays,
 * DoorConditionProcedure, and the flags' tag round trip.
 */
package solbelix.squiddoors;

import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.entity.model.DollDoorEntityModel;
import solbelix.squiddoors.entity.model.ElevatorDoorEntityModel;
import solbelix.squiddoors.entity.model.MainDoorEntityModel;
import solbelix.squiddoors.entity.model.MetalDoorEntityModel;
import solbelix.squiddoors.init.SquiddoorsModTabs;
import solbelix.squiddoors.network.SquiddoorsModVariables.MapVariables;
import solbelix.squiddoors.procedures.DoorConditionProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod as the stand-in dedicated server starts it, driven through the server console. */
class SquiddoorsServerTest {
	/**
	 * A box from x 6 to 14 and y 64 to 67 at z 10, which is 9 × 4 = 36 blocks, matching the count
	 * doors() gives for the main and elevator doors.
	 */
	private static final String NORTH_WALL = "blocks 6 64 10 14 67 10";
	/**
	 * JUnit makes a new test instance per test, so each test gets its own server and starts with
	 * default flags.
	 */
	private final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void startMod() throws Exception {
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/** The mod's work queue outlives a server: the doors of this test settle before the next one starts. */
	@AfterEach
	void settleDoors() throws IOException {
		// 60 ticks covers the longest door in doors(), the doll door at 60, so no queued door work
		// carries into the next test.
		console("tick 60");
	}

	/**
	 * Captures everything printed while the lines run; the finally block restores System.out even
	 * if running them throws.
	 */
	private String console(String... lines) throws IOException {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Main.run(server, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private Entity summon(String door, int yaw) throws IOException {
		String printed = console("summon squiddoors:" + door + " 10.5 64 10.5 " + yaw).trim();
		// Takes the last space-separated token of the printed line as the entity id; any other
		// output shape makes parseInt fail.
		return server.m_129783_().m_6815_(Integer.parseInt(printed.substring(printed.lastIndexOf(' ') + 1)));
	}

	private MapVariables vars() {
		return MapVariables.get(server.m_129783_());
	}

	@Test
	void startLoadsTheModFromItsModsToml() throws IOException {
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("squiddoors:elevatorclose")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("squiddoors:door_remover")));
		assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("squiddoors:doll_door_entity")));
		assertNotNull(SquiddoorsModTabs.SQUID_DOORS_CATEGORY.get());
		// Output is empty when a console command succeeds.
		assertEquals("", console("/squiddoors options doorSound true"));
	}

	@Test
	void replaceBlocksOptionSetsTheFlagAndTellsThePlayer() throws IOException {
		// §c marks the message sent when the flag is turned off, and §a the one sent when it is
		// turned on.
		assertTrue(console("join Alex 4", "as Alex /squiddoors options replaceBlocks false")
				.contains("[chat to Alex] §cSe ha deshabilitado el reemplazo de bloques al abrir/cerrar puertas\n"));
		assertFalse(vars().blockreplace);
		assertEquals("[chat to Alex] §aSe ha habilitado el reemplazo de bloques al abrir/cerrar puertas\n",
				console("as Alex /squiddoors options replaceBlocks true"));
		assertTrue(vars().blockreplace);
	}

	@Test
	void doorSoundOptionSetsTheFlagAndTheClientCopyFollows() throws IOException {
		assertTrue(console("join Alex 4", "as Alex /squiddoors options doorSound false")
				.contains("[chat to Alex] §cSe han deshabilitado los sonidos de las puertas\n"));
		// a level that is not a server's reads the copy this client was sent
		assertFalse(vars().doorsound);
		// Equal to vars() here only because the sync message has already replaced the client copy.
		assertFalse(MapVariables.get(null).doorsound);
		assertEquals("[chat to Alex] §aSe han habilitado los sonidos de las puertas\n", console("as Alex /squiddoors options doorSound true"));
		assertTrue(vars().doorsound);
		assertTrue(MapVariables.get(null).doorsound);
	}

	@Test
	void commandIsRefusedBelowLevelFourAndOnAWrongWord() throws IOException {
		String printed = console("join Sam 3", "as Sam /squiddoors options doorSound false", "/squiddoors options doorSound maybe");
		// One error line each: Sam at level 3 is refused, and "maybe" is no accepted word, so the
		// flag stays at its default true.
		assertEquals(2, printed.lines().filter(line -> line.startsWith("Error: Unknown or incomplete command")).count());
		assertTrue(vars().doorsound);
	}

	@Test
	void consoleCommandRunsThroughAFakePlayerThatGetsNoChat() throws IOException {
		assertEquals("", console("/squiddoors options replaceBlocks false"));
		assertFalse(vars().blockreplace);
	}

	@Test
	void operatorsFromLevelTwoGetTheBannerWhenTheyLogIn() throws IOException {
		String printed = console("join Alex 2", "join Sam 1");
		// A level 2 operator gets 5 chat lines, and a level 1 player gets none.
		assertEquals(5, printed.lines().filter(line -> line.startsWith("[chat to Alex] ")).count());
		assertFalse(printed.contains("[chat to Sam]"));
	}

	static Stream<Arguments> doors() {
		// Each row gives the door id, its sound prefix, a wall box, that box's block count, and
		// the ticks it needs. Example: metal spans x 6 to 14 and y 64 to 69, which is 9 × 6 = 54;
		// doll spans x 7 to 13 and y 64 to 68, which is 7 × 5 = 35.
		return Stream.of(Arguments.of("main_door_entity", "main", NORTH_WALL, 36, 30, new MainDoorEntityModel()),
				Arguments.of("elevator_door_entity", "elevator", NORTH_WALL, 36, 30, new ElevatorDoorEntityModel()),
				Arguments.of("metal_door_entity", "metal", "blocks 6 64 10 14 69 10", 54, 30, new MetalDoorEntityModel()),
				Arguments.of("doll_door_entity", "doll", "blocks 7 64 10 13 68 10", 35, 60, new DollDoorEntityModel()));
	}

	@ParameterizedTest
	@MethodSource("doors")
	void doorClosesAndOpensWithItsSoundAndItsWall(String door, String sound, String wall, int blocks, int ticks, GeoModel<?> model) throws IOException {
		int id = summon(door, 180).m_19879_();
		String closed = console("data " + id + " close true", "tick " + ticks, wall, "get " + id);
		// Only the first two lines are compared: the close sound at the door's block position,
		// then the wall filled with barrier.
		assertEquals(List.of("[sound] squiddoors:" + sound + "close at 10 64 10", "minecraft:barrier " + blocks), closed.lines().limit(2).toList());
		assertTrue(closed.contains("status=closed"));
		String opened = console("data " + id + " open true", "tick " + ticks, wall, "get " + id);
		assertEquals(List.of("[sound] squiddoors:" + sound + "open at 10 64 10", "minecraft:air " + blocks), opened.lines().limit(2).toList());
		assertTrue(opened.contains("status=opened"));
	}

	@ParameterizedTest
	@MethodSource("doors")
	@SuppressWarnings({"unchecked", "rawtypes"})
	void doorControllerPlaysTheAnimationItsTickAskedFor(String door, String sound, String wall, int blocks, int ticks, GeoModel model) throws IOException {
		GeoAnimatable entity = (GeoAnimatable) summon(door, 180);
		int id = ((Entity) entity).m_19879_();
		// Two ticks are enough for the door to ask for "open" before the model evaluates its
		// controller.
		console("data " + id + " open true", "tick 2");
		// The entity id doubles as the GeckoLib instance id, so the manager is later fetched with
		// the same id.
		model.handleAnimations(entity, id, new AnimationState<>(entity, 0, 0, 0, false));
		assertEquals("open", entity.getAnimatableInstanceCache().getManagerForId(id).getAnimationControllers().get("procedure")
				.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
	}

	@Test
	void aFlagTurnedOffSilencesTheDoorOrLeavesItsWall() throws IOException {
		int id = summon("main_door_entity", 180).m_19879_();
		// With sound off, only the wall line prints; the barrier count shows the blocks were still
		// placed.
		assertEquals("minecraft:barrier 36\n", console("/squiddoors options doorSound false", "data " + id + " close true", "tick 30", NORTH_WALL));
		// Sound back on but block replacement off: the open sound plays and the 36 barriers stay.
		assertEquals("[sound] squiddoors:mainopen at 10 64 10\nminecraft:barrier 36\n",
				console("/squiddoors options doorSound true", "/squiddoors options replaceBlocks false", "data " + id + " open true", "tick 30", NORTH_WALL));
	}

	@Test
	void aRequestForTheStateTheDoorIsInIsIgnored() throws IOException {
		MainDoorEntityEntity door = (MainDoorEntityEntity) summon("main_door_entity", 180);
		console("data " + door.m_19879_() + " close true", "tick 30");
		// Closing a door that is already closed prints nothing and leaves its synced animation at
		// "idle".
		assertEquals("", console("data " + door.m_19879_() + " close true", "tick 30"));
		assertEquals("idle", door.getSyncedAnimation());
	}

	@ParameterizedTest
	@CsvSource({"main, 90, 67, 36", "main, 270, 67, 36", "metal, 90, 69, 54"})
	void aDoorFacingWestOrEastBuildsItsWallAlongZ(String door, int yaw, int top, int blocks) throws IOException {
		int id = summon(door + "_door_entity", yaw).m_19879_();
		// Example for main at yaw 90: the z-wall x 10, y 64 to 67, z 6 to 14 holds 36 barriers.
		// NORTH_WALL then shows 32 air and 4 barriers, the four being the x 10, z 10 column both
		// walls share. Metal reaches y 69, which is 1 × 6 × 9 = 54.
		assertEquals("[sound] squiddoors:" + door + "close at 10 64 10\nminecraft:barrier " + blocks + "\nminecraft:air 32\nminecraft:barrier 4\n",
				console("data " + id + " close true", "tick 30", "blocks 10 64 6 10 " + top + " 14", NORTH_WALL));
	}

	@Test
	void doorConditionHoldsForTheFourDoorsOnly() throws IOException {
		for (String door : List.of("main_door_entity", "elevator_door_entity", "metal_door_entity", "doll_door_entity"))
			assertTrue(DoorConditionProcedure.execute(summon(door, 0)), door);
		// A player entity and null both fail the condition.
		assertFalse(DoorConditionProcedure.execute(FakePlayerFactory.getMinecraft(server.m_129783_())));
		assertFalse(DoorConditionProcedure.execute(null));
	}

	@Test
	void bothFlagsSurviveASaveAndALoad() {
		for (boolean blockreplace : new boolean[] {false, true}) {
			MapVariables vars = vars();
			// The instance is changed directly without syncData, so only the tag round trip is
			// tested, with each flag taking both values.
			vars.blockreplace = blockreplace;
			vars.doorsound = !blockreplace;
			MapVariables loaded = MapVariables.load(vars.m_7176_(new CompoundTag()));
			assertEquals(blockreplace, loaded.blockreplace);
			assertEquals(!blockreplace, loaded.doorsound);
		}
	}
}
