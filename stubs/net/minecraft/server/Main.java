// Stand-in (stubs/) for Minecraft 1.20.1's dedicated server start: loads the mod as Forge does, then runs console lines from standard input.
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class Main {
	public static void main(String[] args) throws Exception {
		// Mods load before the server is built because its constructor posts
		// RegisterCommandsEvent. Unlike the game's dedicated server, this stub reads no properties
		// or world files and opens no network port.
		ModLoader.load(Dist.DEDICATED_SERVER);
		run(new MinecraftServer(), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Runs one console line at a time; an error prints its message and the console goes on. */
	public static void run(MinecraftServer server, BufferedReader input) throws IOException {
		ServerLevel level = server.m_129783_();
		for (String line; (line = input.readLine()) != null;) {
			String[] word = line.trim().split(" +");
			try {
				if (line.startsWith("/")) {
					server.m_129892_().m_82094_().execute(line.substring(1), server.m_129893_());
					continue;
				}
				switch (word[0]) {
				case "" -> {
				}
				case "join" -> {
					ServerPlayer player = new ServerPlayer(level, word[1], Integer.parseInt(word[2]));
					player.m_7678_(0, 64, 0, 0, 0);
					level.m_7967_(player);
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
				}
				case "as" -> server.m_129892_().m_82094_().execute(line.substring(line.indexOf('/') + 1), level.m_6907_().stream()
						.filter(player -> player.m_7755_().getString().equals(word[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + word[1])).m_20203_());
				case "summon" -> {
					Entity entity = Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(word[1])), "no entity type " + word[1]).m_20615_(level);
					entity.m_7678_(Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]), Float.parseFloat(word[5]), 0);
					level.m_7967_(entity);
					System.out.println("Summoned " + word[1] + " as " + entity.m_19879_());
				}
				case "data" -> entity(level, word[1]).getPersistentData().m_128379_(word[2], Boolean.parseBoolean(word[3]));
				case "get" -> {
					Entity entity = entity(level, word[1]);
					System.out.println("persistent " + entity.getPersistentData() + " synced " + entity.m_20088_());
				}
				case "tick" -> {
					for (int tick = Integer.parseInt(word[1]); tick > 0; tick--)
						server.m_5705_(() -> true);
				}
				case "blocks" -> {
					Map<String, Integer> counts = new TreeMap<>();
					int[] box = new int[6];
					for (int i = 0; i < 6; i++)
						box[i] = Integer.parseInt(word[i + 1]);
					for (int x = Math.min(box[0], box[3]); x <= Math.max(box[0], box[3]); x++)
						for (int y = Math.min(box[1], box[4]); y <= Math.max(box[1], box[4]); y++)
							for (int z = Math.min(box[2], box[5]); z <= Math.max(box[2], box[5]); z++)
								counts.merge(ForgeRegistries.BLOCKS.getKey(level.m_8055_(new BlockPos(x, y, z)).m_60734_()).toString(), 1, Integer::sum);
					counts.forEach((block, count) -> System.out.println(block + " " + count));
				}
				case "creative" -> {
					ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
					for (CreativeModeTab tab : tabs.getValues()) {
						System.out.println("tab " + tabs.getKey(tab) + " title " + tab.m_40786_().getString() + " icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()));
						System.out.println("items " + tab.m_260957_().stream().map(ItemStack::m_41720_).map(ForgeRegistries.ITEMS::getKey).map(Object::toString).collect(Collectors.joining(" ")));
					}
				}
				default -> System.out.println("Unknown console line: " + line);
				}
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	private static Entity entity(ServerLevel level, String id) {
		return Objects.requireNonNull(level.m_6815_(Integer.parseInt(id)), "no entity " + id);
	}
}
