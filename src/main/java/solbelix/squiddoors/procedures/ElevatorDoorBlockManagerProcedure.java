/*
 * Fills or clears a doorway of nine columns by four rows next to an elevator door entity. The
 * action string picks the block state, and the entity's facing picks whether the row runs along x
 * or z. Each of the 36 positions goes through the same steps: read the state already there, copy
 * every property the new block also defines, then pass the result to the world with flag 3. An
 * action of "open" picks one default state, and every other action picks the other. Facings other
 * than the four horizontal ones write nothing.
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

public class ElevatorDoorBlockManagerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String action) {
		if (entity == null || action == null)
			return;
		// This starting value is always replaced by one of the two branches below, so only those
		// two choices ever reach the world.
		BlockState blocktoreplace = Blocks.f_50016_.m_49966_();
		double loop_index = 0;
		// Only the exact string "open" selects the first state. "close", and any other text
		// including a misspelling, falls through to the else branch.
		if (action.equals("open")) {
			{
				blocktoreplace = Blocks.f_50016_.m_49966_();
			}
		} else {
			{
				blocktoreplace = Blocks.f_50375_.m_49966_();
			}
		}
		// The door spans along the x axis when facing north/south, along z when facing west/east
		if ((entity.m_6350_() == Direction.NORTH) || (entity.m_6350_() == Direction.SOUTH)) {
			// The offsets run -3.55, -2.55 and so on up to 4.45: nine values one apart, so the
			// doorway reaches 3.55 before x and 4.45 past it. For example, with x = 10.5 the
			// columns are computed at 6.95, 7.95 and so on up to 14.95.
			loop_index = -3.55;
			for (int index0 = 0; index0 < 9; index0++) {
				{
					// For each column the rows are written in the order y+1, y+2, y+3 and then y,
					// which covers all four rows from y to y+3.
					BlockPos _bp = (BlockPos.m_274561_(loop_index + x, (y + 1), z));
					BlockState _bs = blocktoreplace;
					// The old state is read before the write so that its property values can carry
					// over to the replacement.
					BlockState _bso = world.m_8055_(_bp);
					// Keep the properties of the replaced block that the new block also has
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// The lookup goes by property name on the new block's state definition. A
						// null result means the new block lacks that property, and the entry is
						// skipped.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								// When the new property rejects the old value, the exception lands
								// in the empty catch. That property is left at its default, and
								// the loop goes on with the remaining entries.
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					BlockPos _bp = (BlockPos.m_274561_(loop_index + x, (y + 2), z));
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					BlockPos _bp = (BlockPos.m_274561_(loop_index + x, (y + 3), z));
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					BlockPos _bp = BlockPos.m_274561_(loop_index + x, y, z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				// Because the step is exactly 1, the fractional .55 stays the same for every
				// column.
				loop_index = loop_index + 1;
			}
		} else if ((entity.m_6350_() == Direction.WEST) || (entity.m_6350_() == Direction.EAST)) {
			// Same nine offsets as the x branch, applied along z while x stays fixed at the given
			// coordinate.
			loop_index = -3.55;
			for (int index1 = 0; index1 < 9; index1++) {
				{
					// The per-position steps match the x branch: read the old state, copy the
					// shared properties, then write with flag 3.
					BlockPos _bp = BlockPos.m_274561_(x, (y + 1), loop_index + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 2), loop_index + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					BlockPos _bp = BlockPos.m_274561_(x, (y + 3), loop_index + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				{
					// The base row y is written last here too, after the three rows above it.
					BlockPos _bp = BlockPos.m_274561_(x, y, loop_index + z);
					BlockState _bs = blocktoreplace;
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				// After nine passes the offset has moved from -3.55 to 5.45, and the loop exits
				// before using that final value.
				loop_index = loop_index + 1;
			}
		}
	}
}
