/*
 * Fills or clears a flat wall of blocks around a doll door's position, laid out by the entity's
 * facing. The value "open" writes the default state of Blocks.f_50016_, and any other non-null
 * value writes that of Blocks.f_50375_. The wall is 7 columns wide and 5 rows high, from y to y+4,
 * giving 35 writes per call, each passed flag 3 through m_7731_. Before each write, matching
 * properties of the block already there are carried over to the new state.
 */
package solbelix.squiddoors.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DollDoorBlockManagerProcedure {
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String value) {
    // A null entity or value returns before any block is touched.
    if (entity == null || value == null)
      return;
    BlockState blocktoreplace = Blocks.f_50016_.m_49966_();
    double position = 0;
    // Only the exact string "open" selects f_50016_; "close" or any other text selects f_50375_.
    if (value.equals("open")) {
      blocktoreplace = Blocks.f_50016_.m_49966_();
    } else {
      blocktoreplace = Blocks.f_50375_.m_49966_();
    }
    // The entity is used only for its m_6350_ direction: NORTH or SOUTH lays the wall along x,
    // WEST or EAST lays it along z, and any other result writes nothing.
    if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
      // Over seven passes one unit apart, the offsets run -2.55, -1.55, -0.55, 0.45, 1.45, 2.45
      // and 3.45 from the given coordinate.
      position = -2.55;
      for (int index0 = 0; index0 < 7; index0++) {
        {
          // Within each column rows y+1 to y+4 are written first and row y last; the five blocks
          // of a column differ only in height.
          BlockPos _pos = BlockPos.m_274561_(position + x, y + 1, z);
          // _bs starts again from blocktoreplace at each position, so properties copied for one
          // block never carry into the next write.
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          // Each property of the state currently at _pos is matched, by the key m_61708_ returns,
          // against the new block's state definition; a match copies the old value into _bs, so
          // shared properties survive the swap.
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                // An exception from m_61124_ is swallowed, leaving _bs unchanged for that property
                // and letting the loop continue.
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(position + x, y + 2, z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(position + x, y + 3, z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(position + x, y + 4, z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(position + x, y, z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        // Advancing by 1 moves to the next column; after the seventh pass position ends at 4.45
        // and is not used again.
        position = position + 1;
      }
    } else if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
      // The WEST/EAST branch repeats the same seven columns and five rows, with the offset applied
      // to z while x stays fixed.
      position = -2.55;
      for (int index1 = 0; index1 < 7; index1++) {
        {
          // Example: with z = 0 the columns take z-values from -2.55 to 3.45, each passed to
          // m_274561_ together with x and a height from y to y+4.
          BlockPos _pos = BlockPos.m_274561_(x, y + 1, position + z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(x, y + 2, position + z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(x, y + 3, position + z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(x, y + 4, position + z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          world.m_7731_(_pos, _bs, 3);
        }
        {
          BlockPos _pos = BlockPos.m_274561_(x, y, position + z);
          BlockState _bs = blocktoreplace;
          BlockState _bso = world.m_8055_(_pos);
          for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
            if (_property != null && _bs.m_61143_(_property) != null)
              try {
                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
              } catch (Exception e) {
              }
          }
          // This branch also ends after 35 writes; nothing is returned or reported to the caller.
          world.m_7731_(_pos, _bs, 3);
        }
        position = position + 1;
      }
    }
  }
}
