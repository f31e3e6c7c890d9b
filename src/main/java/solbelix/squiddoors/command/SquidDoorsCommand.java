/*
 * Registers a server command tree for switching two options, replaceBlocks and doorSound, to true
 * or false. Brigadier walks from squiddoors to options, then to an option name, then to true or
 * false. Only those four leaf nodes carry an executes handler. Each handler resolves a level and
 * an entity from the command source and passes both to its own procedure.
 */
package solbelix.squiddoors.command;

import solbelix.squiddoors.procedures.DisableBlockReplaceProcedure;
import solbelix.squiddoors.procedures.DisableDoorSoundProcedure;
import solbelix.squiddoors.procedures.EnableBlockReplaceProcedure;
import solbelix.squiddoors.procedures.EnableDoorSoundProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus named, this subscriber listens on the Forge event bus, which is where
 * RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class SquidDoorsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("squiddoors")
						.requires(s -> s.m_6761_(4))
						.then(Commands.m_82127_("options")
								.then(Commands.m_82127_("replaceBlocks")
										.then(Commands.m_82127_("true").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											// When m_81373_ gives null and the level is a
											// ServerLevel, a Forge fake player takes its place so
											// the procedure still gets an entity; on any other
											// level the entity stays null.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											EnableBlockReplaceProcedure.execute(world, entity);
											// Every handler returns 0 whatever the procedure did,
											// so the caller sees the same result on each run.
											return 0;
										}))
										.then(Commands.m_82127_("false").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											DisableBlockReplaceProcedure.execute(world, entity);
											return 0;
										})))
								.then(Commands.m_82127_("doorSound")
										.then(Commands.m_82127_("true").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											EnableDoorSoundProcedure.execute(world, entity);
											return 0;
										}))
										.then(Commands.m_82127_("false").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											DisableDoorSoundProcedure.execute(world, entity);
											return 0;
										})))));
	}
}
