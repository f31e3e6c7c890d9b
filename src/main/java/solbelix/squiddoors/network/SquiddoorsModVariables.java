/*
 * Holds two boolean flags, blockreplace and doorsound, in a SavedData under one key. Server-side
 * readers go through get to the stored copy. syncData marks that copy and broadcasts it, and a
 * login sends it to the joining player. Each message is written and read as a CompoundTag and
 * replaces the static client copy wholesale.
 */
package solbelix.squiddoors.network;

import solbelix.squiddoors.SquiddoorsMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

/**
 * World-wide flags, saved with the overworld and mirrored to every client.
 */
@Mod.EventBusSubscriber
public class SquiddoorsModVariables {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only a ServerPlayer gets the message, and only that player receives it, carrying the
		// flags as they are stored now.
		if (event.getEntity() instanceof ServerPlayer _player)
			SquiddoorsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _player), new SavedDataSyncMessage(MapVariables.get(_player.m_9236_())));
	}

	public static class MapVariables extends SavedData {
		/**
		 * The key under which m_164861_ finds or creates this data.
		 */
		public static final String DATA_NAME = "squiddoors_mapvars";
		/**
		 * A new instance with both flags true, until the first sync message replaces it.
		 */
		static MapVariables clientSide = new MapVariables();
		/**
		 * True applies only to data created fresh; data from load takes whatever the tag holds.
		 */
		public boolean blockreplace = true;
		public boolean doorsound = true;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			blockreplace = nbt.m_128471_("blockreplace");
			doorsound = nbt.m_128471_("doorsound");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("blockreplace", blockreplace);
			nbt.m_128379_("doorsound", doorsound);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Runs before the send; the broadcast happens only for a Level whose m_5776_ is false,
			// so other accessors just get the mark.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				SquiddoorsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * On a server level, the overworld's copy; anywhere else, the copy this client was sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// When no data exists yet under DATA_NAME, MapVariables::new supplies it with both
			// flags true. A null world is no ServerLevelAccessor, so it gets clientSide.
			if (world instanceof ServerLevelAccessor _serverLevelAcc)
				return _serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding always builds a new MapVariables, so the receiver never shares the sender's
			// object.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap runs through enqueueWork rather than on the network thread. Because it
			// replaces the object rather than its fields, code holding an older clientSide
			// reference does not see the change and has to call get again.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
