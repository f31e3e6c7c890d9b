/*
 * Rewrites a flat wall of blocks around a door position, using the f_50016_ default state on
 * 'open' and the f_50375_ default state on any other action. The entity's facing from m_6350_
 * picks the axis: north or south runs the wall along x, west or east along z, and any other
 * direction changes nothing. Before each write, every property of the old block whose name also
 * exists on the new block is copied across when the value fits. MetalDoorAnimationManagerProcedure
 * calls this after starting the open or close animation.
 */
package solbelix.squiddoors.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class MetalDoorBlockManagerProcedure {
	/**
	 * A null entity or action returns before any block changes. Only the exact string 'open'
	 * selects f_50016_; 'close', any other text and an empty string all select f_50375_.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String action) {
		if (entity == null || action == null)
			return;
		// Offset along the wall axis, kept as a double because it is added to the double
		// coordinates.
		double position = 0;
		// This initial value is overwritten by the branch below in every case.
		BlockState blocktoreplace = Blocks.f_50016_.m_49966_();
		if (action.equals("open")) {
			blocktoreplace = Blocks.f_50016_.m_49966_();
		} else {
			blocktoreplace = Blocks.f_50375_.m_49966_();
		}
		// fill a wall 9 blocks wide and 6 blocks high centred on the door, keeping matching properties of the old blocks
		if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
			// Worked example: for a door at x = 100 facing north, position steps -4, -3, ... 4, so
			// columns x = 96 through 104 are written, each from y to y + 5.
			position = -4;
			for (int index0 = 0; index0 < 9; index0++) {
				{
					// The double sum is passed straight to BlockPos.m_274561_, so fractional door
					// coordinates are not rounded here.
					BlockPos _pos = BlockPos.m_274561_(position + x, y + 1, z);
					BlockState _bs = blocktoreplace;
					// The old state is read before the write so its properties can be carried
					// over.
					BlockState _bso = world.m_8055_(_pos);
					// Each old property is matched by name on the new block; nothing is copied
					// when the new block has no property of that name, and a value the new
					// property rejects throws and is skipped, leaving that property as it was.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// The raw Property type lets a value from one block's property be offered
						// to a same-named property on another block even when their value types
						// differ.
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
					// Same steps as the block above, one level higher.
					BlockPos _pos = BlockPos.m_274561_(position + x, y + 2, z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					BlockPos _pos = BlockPos.m_274561_(position + x, y + 5, z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					// The base level y is written last in each column, after y + 1 to y + 5.
					BlockPos _pos = BlockPos.m_274561_(position + x, y, z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// Nine passes from -4 end at 4, so the wall extends four columns on each side of
				// the door.
				position = position + 1;
			}
		} else if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
			// Same wall laid along z instead of x; x stays fixed at the door's column.
			position = -4;
			for (int index1 = 0; index1 < 9; index1++) {
				{
					// Example: a door at z = -20 facing east writes z = -24 through -16.
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, position + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					BlockPos _pos = BlockPos.m_274561_(x, y + 5, position + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
					// Again the base level comes last in each column.
					BlockPos _pos = BlockPos.m_274561_(x, y, position + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				position = position + 1;
			}
		}
	}
}
