/*
 * Declares an item created with no arguments, given 1 through m_41487_ and common rarity.
 */
package solbelix.squiddoors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DoorUnlockItem extends Item {
  public DoorUnlockItem() {
    super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
  }
}
