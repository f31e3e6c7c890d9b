/*
 * Tells whether an entity is one of the four door entity types, main, elevator, metal or doll;
 * null and every other entity give false.
 */
package solbelix.squiddoors.procedures;

import solbelix.squiddoors.entity.DollDoorEntityEntity;
import solbelix.squiddoors.entity.ElevatorDoorEntityEntity;
import solbelix.squiddoors.entity.MainDoorEntityEntity;
import solbelix.squiddoors.entity.MetalDoorEntityEntity;

import net.minecraft.world.entity.Entity;

public class DoorConditionProcedure {
  public static boolean execute(Entity entity) {
    if (entity == null)
      return false;
    if (entity instanceof MainDoorEntityEntity || entity instanceof ElevatorDoorEntityEntity || entity instanceof MetalDoorEntityEntity || entity instanceof DollDoorEntityEntity) {
      return true;
    }
    return false;
  }
}
