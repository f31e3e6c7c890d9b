/*
 * On each living-entity tick, passes a pending animation name from each of four door entity types
 * into that entity's animationprocedure field. Here the string undefined means no pending name.
 * Any other value from getSyncedAnimation is copied across, and setAnimation is called with
 * undefined on the same entity.
 */
package solbelix.squiddoors.init;

import solbelix.squiddoors.entity.DollDoorEntityEntity;
import solbelix.squiddoors.entity.ElevatorDoorEntityEntity;
import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.entity.MetalDoorEntityEntity;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Without this guard, a null event would throw on the first getEntity call.
		if (event == null || event.getEntity() == null)
			return;
		if (event.getEntity() instanceof MainDoorEntityEntity mainDoor) {
			String animation = mainDoor.getSyncedAnimation();
			// The local copy keeps the requested name after setAnimation("undefined") is called.
			// For example, a synced value of open ends up in animationprocedure as open.
			if (!animation.equals("undefined")) {
				mainDoor.setAnimation("undefined");
				mainDoor.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof ElevatorDoorEntityEntity elevatorDoor) {
			String animation = elevatorDoor.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				elevatorDoor.setAnimation("undefined");
				elevatorDoor.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof MetalDoorEntityEntity metalDoor) {
			String animation = metalDoor.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				metalDoor.setAnimation("undefined");
				metalDoor.animationprocedure = animation;
			}
		}
		if (event.getEntity() instanceof DollDoorEntityEntity dollDoor) {
			String animation = dollDoor.getSyncedAnimation();
			if (!animation.equals("undefined")) {
				dollDoor.setAnimation("undefined");
				dollDoor.animationprocedure = animation;
			}
		}
	}
}
