/*
 * Declares an argument-free item whose properties get the value 1 through m_41487_ and common
 * rarity.
 */
package solbelix.squiddoors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DoorRemoverItem extends Item {
  public DoorRemoverItem() {
    super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
  }
}
