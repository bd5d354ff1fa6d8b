/*
 * Fills the database through initData, then opens the ring list for Jazz (three rings, one page)
 * and Others (twelve rings, two pages). It checks the row text, the page labels, and that the
 * arrows stop at both ends with a toast while the page stays the same.
 */
package com.quarolor.NewRing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolor.until.DbData;
import com.quarolor.until.DbSQl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingNewActivityTest {
	private static String shown(RingNewActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Each row's text is every TextView in it joined by spaces, trimmed, and ended with a newline.
	 */
	private static String rows(RingNewActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.lv_mian);
		String rows = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows += Start.text(list.getAdapter().getView(i, null, list)).trim() + "\n";
		return rows;
	}

	@Test
	public void listsTheCategorysRingsAndPagesBetweenBothEnds() {
		DbSQl dbSQl = new DbSQl(RuntimeEnvironment.getApplication());
		dbSQl.open();
		new DbData(dbSQl).initData();
		dbSQl.close();
		// page is static, so it is set to 1 to keep earlier tests from moving the first page
		// shown.
		RingNewActivity.page = 1;
		RingNewActivity jazz = Robolectric.buildActivity(RingNewActivity.class, new Intent().putExtra("tab", "Jazz")).setup().get();
		// Ring i gets length 0:(20+i) and size 300+25*i KB, so ring 1 is 0:21 and 325 KB.
		assertEquals("Name: Jazz 1 Length: 0:21 Size: 325 KB\nName: Jazz 2 Length: 0:22 Size: 350 KB\n"
				+ "Name: Jazz 3 Length: 0:23 Size: 375 KB\n", rows(jazz));

		RingNewActivity others = Robolectric.buildActivity(RingNewActivity.class, new Intent().putExtra("tab", "Others")).setup().get();
		// Twelve rings at ten per page give 2 pages.
		assertEquals("1 2", shown(others, R.id.page_view) + " " + shown(others, R.id.totalPage));
		assertEquals(10, rows(others).split("\n").length);
		// Going left from page 1 only shows the first-page toast.
		others.findViewById(R.id.to_left).performClick();
		assertEquals(others.getString(R.string.msg_first), ShadowToast.getTextOfLatestToast());
		others.findViewById(R.id.to_right).performClick();
		assertEquals("2", shown(others, R.id.page_view));
		// Page 2 starts at offset 10, so it holds rings 11 and 12: 0:31 with 575 KB, and 0:32 with
		// 600 KB.
		assertEquals("Name: Others 11 Length: 0:31 Size: 575 KB\nName: Others 12 Length: 0:32 Size: 600 KB\n", rows(others));
		others.findViewById(R.id.to_right).performClick();
		assertEquals(others.getString(R.string.msg_end), ShadowToast.getTextOfLatestToast());
		assertEquals("2", shown(others, R.id.page_view));
		others.findViewById(R.id.to_left).performClick();
		assertEquals(1, RingNewActivity.page);
		// "Name: Others 1" is 14 characters long, so this checks the start of the first row on
		// page 1.
		assertEquals("Name: Others 1", rows(others).substring(0, 14));
	}
}
