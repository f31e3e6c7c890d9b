/*
 * Registers one creative-mode tab for the mod through a deferred register and feeds it the eight
 * items from SquiddoorsModItems.
 */
package solbelix.squiddoors.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SquiddoorsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"squiddoors");
	/**
	 * Item values are read only inside lambdas, and none of them runs while this field is being
	 * initialised, so the item RegistryObjects are not resolved too early.
	 */
	public static final RegistryObject<CreativeModeTab> SQUID_DOORS_CATEGORY = REGISTRY.register("squid_doors_category",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.squiddoors.squid_doors_category"))
					.m_257737_(() -> new ItemStack(SquiddoorsModItems.DOOR_ROTATOR.get()))
					.m_257501_((parameters, tabData) -> {
						// Each of the eight items in SquiddoorsModItems is passed to m_246326_
						// once, in this order; an item added there is passed here only if it is
						// also listed here.
						tabData.m_246326_(SquiddoorsModItems.MAIN_DOOR_ENTITY_SPAWN_EGG.get());
						tabData.m_246326_(SquiddoorsModItems.DOOR_ROTATOR.get());
						tabData.m_246326_(SquiddoorsModItems.DOOR_UNLOCK.get());
						tabData.m_246326_(SquiddoorsModItems.DOOR_LOCK.get());
						tabData.m_246326_(SquiddoorsModItems.DOOR_REMOVER.get());
						tabData.m_246326_(SquiddoorsModItems.ELEVATOR_DOOR_ENTITY_SPAWN_EGG.get());
						tabData.m_246326_(SquiddoorsModItems.METAL_DOOR_ENTITY_SPAWN_EGG.get());
						tabData.m_246326_(SquiddoorsModItems.DOLL_DOOR_ENTITY_SPAWN_EGG.get());
					}).m_257652_());
}
