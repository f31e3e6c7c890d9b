/*
 * Declares an item whose constructor builds its properties with 1 passed to m_41487_ and common
 * rarity.
 */
package solbelix.squiddoors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DoorLockItem extends Item {
  public DoorLockItem() {
    super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
  }
}
