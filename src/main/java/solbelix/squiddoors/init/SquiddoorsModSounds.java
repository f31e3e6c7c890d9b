/*
 * Queues eight sound events on a deferred sound-event register under squiddoors: an open and a
 * close sound for each of the main, metal, doll and elevator doors.
 */
package solbelix.squiddoors.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SquiddoorsModSounds {
	/**
	 * As with the other registers, these entries come into being only once the register is
	 * attached to the mod event bus and its registry event fires.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"squiddoors");
	/**
	 * Each entry uses one string twice, as the registry name and as the ResourceLocation path
	 * handed to m_262824_. For example, mainopen is registered as squiddoors:mainopen and built
	 * from squiddoors:mainopen. Renaming one without the other makes them disagree.
	 */
	public static final RegistryObject<SoundEvent> MAINOPEN = REGISTRY.register("mainopen", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "mainopen")));
	public static final RegistryObject<SoundEvent> MAINCLOSE = REGISTRY.register("mainclose", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "mainclose")));
	public static final RegistryObject<SoundEvent> METALOPEN = REGISTRY.register("metalopen", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "metalopen")));
	public static final RegistryObject<SoundEvent> METALCLOSE = REGISTRY.register("metalclose", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "metalclose")));
	public static final RegistryObject<SoundEvent> DOLLOPEN = REGISTRY.register("dollopen", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "dollopen")));
	public static final RegistryObject<SoundEvent> DOLLCLOSE = REGISTRY.register("dollclose", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "dollclose")));
	public static final RegistryObject<SoundEvent> ELEVATOROPEN = REGISTRY.register("elevatoropen", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "elevatoropen")));
	public static final RegistryObject<SoundEvent> ELEVATORCLOSE = REGISTRY.register("elevatorclose", () -> SoundEvent
			.m_262824_(new ResourceLocation("squiddoors", "elevatorclose")));
}
