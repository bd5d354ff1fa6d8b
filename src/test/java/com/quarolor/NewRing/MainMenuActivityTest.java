/*
 * Drives MainMenuActivity for both menu extras. The first test checks several things: each row
 * shows three category names; each image background is the drawable named after the lower-cased
 * name; the names run in Table order, nine to a menu; getView hands back the stored row; clicking
 * a category opens its ring list with the page reset to 1. The second test checks that the back
 * key leaves only on a second press in a row.
 */
package com.quarolor.NewRing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	/**
	 * setup takes the activity through create, start and resume, so the list is filled when it
	 * returns.
	 */
	private static MainMenuActivity menu(String tab) {
		return Robolectric.buildActivity(MainMenuActivity.class, new Intent().putExtra("tab", tab)).setup().get();
	}

	@Test
	public void eachMenuShowsItsCategoriesWithTheirImagesAndAClickOpensThatList() {
		String[] tabs = { "music", "folk" };
		String[] shown = { "Absolute Blues Popular Sport Jazz Movie_TV Classical Holiday Pop",
				"Rock Arabic Church England Indian Latin Moslem Russian Hip" };
		int[] names = { R.id.typename1, R.id.typename2, R.id.typename3 };
		int[] images = { R.id.groupone, R.id.grouptwo, R.id.groupthree };
		for (int t = 0; t < 2; t++) {
			MainMenuActivity menu = menu(tabs[t]);
			ListView list = (ListView) menu.findViewById(R.id.lv_menu);
			String text = "";
			for (int row = 0; row < list.getAdapter().getCount(); row++)
				for (int i = 0; i < 3; i++) {
					// The adapter's items are the row views themselves, so text and images can be
					// read straight from them.
					View item = (View) list.getAdapter().getItem(row);
					String name = ((TextView) item.findViewById(names[i])).getText().toString();
					text += " " + name;
					// For example, the name "Movie_TV" must come with a background made from the
					// drawable movie_tv.
					assertEquals(name, menu.getResources().getIdentifier(name.toLowerCase(), "drawable", menu.getPackageName()),
							shadowOf(item.findViewById(images[i]).getBackground()).getCreatedFromResId());
				}
			assertEquals(shown[t], text.trim());
			View recycled = list.getAdapter().getView(0, null, list);
			// getView must return the stored row for position 2 even though it is given row 0 to
			// reuse.
			assertEquals(list.getAdapter().getItem(2), list.getAdapter().getView(2, recycled, list));
		}

		MainMenuActivity menu = menu("music");
		// page is set away from 1 first, so the click's reset to 1 can be seen.
		RingNewActivity.page = 3;
		((View) ((ListView) menu.findViewById(R.id.lv_menu)).getAdapter().getItem(1)).findViewById(R.id.groupthree).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(RingNewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Movie_TV", next.getStringExtra("tab"));
		assertEquals(1, RingNewActivity.page);
	}

	@Test
	public void backLeavesOnlyOnTheSecondPressInARow() {
		// existClick is static, so it is cleared here to stop presses from another test from
		// counting.
		MainMenuActivity.existClick = 0;
		MainMenuActivity menu = menu("folk");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(menu.getString(R.string.clickexit), ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		// A menu key between the two back presses breaks the run, so the next back press only
		// starts a new one.
		menu.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(menu.isFinishing());
	}
}
