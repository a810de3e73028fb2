package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BattleFieldTest {

	@Test
	public void tapOnTheGridFindsItsCellAndTheBuildMenuStaysOnScreen() {
		// A tap inside row 4, column 9 (the bottom-right cell).
		Point cell = BattleField.getPosition(800, 440);
		assertEquals(4, cell.x);
		assertEquals(9, cell.y);
		Point menu = BattleField.changeMoveChildSencePosition(
				BattleField.TilePositionToScreen(cell.x, cell.y), cell.x, cell.y);
		// Worked: 62 + 9 × 75 − 130 = 607 and 79 + 4 × 75 − 80 = 299. The menu is pulled left and
		// up so it does not run off the board's last cell.
		assertEquals(62 + 9 * 75 - 130, menu.x);
		assertEquals(79 + 4 * 75 - 80, menu.y);
		// Left of the board, or on its top edge, is no cell.
		assertNull(BattleField.getPosition(40, 200));
		// A y of 79 is the top edge itself, so it belongs to no row.
		assertNull(BattleField.getPosition(300, 79));
	}
}
