/*
 * Seeds every table, then checks row counts and the paging of Others (twelve rings) and Hip
 * (three).
 */
package com.quarolor.until;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbDataTest {
	@Test
	public void pagesHoldTenRingsInOrderAndTheLastPageTheRest() {
		DbSQl dbSQl = new DbSQl(RuntimeEnvironment.getApplication());
		dbSQl.open();
		DbData dbData = new DbData(dbSQl);
		dbData.initData();
		assertEquals(12, dbData.getCount(Table.Others));
		assertEquals(3, dbData.getCount(Table.Hip));
		List<String[]> first = dbData.getRings(Table.Others, 1);
		assertEquals(10, first.size());
		// Others ring 1 is built as name "Others 1", length 0:21 and size 300+25 = 325 KB.
		assertArrayEquals(new String[] { "Others 1", "0:21", "325 KB" }, first.get(0));
		assertEquals("Others 10", first.get(9)[0]);
		// Page 2 starts at offset 10, so it holds only the last two of the twelve rings.
		List<String[]> last = dbData.getRings(Table.Others, 2);
		assertEquals(2, last.size());
		assertEquals("Others 11", last.get(0)[0]);
		// Page 3 starts at offset 20, past the twelfth row, so the result is an empty list rather
		// than an error.
		assertTrue(dbData.getRings(Table.Others, 3).isEmpty());
		assertEquals("Hip 1", dbData.getRings(Table.Hip, 1).get(0)[0]);
		dbSQl.close();
	}
}
