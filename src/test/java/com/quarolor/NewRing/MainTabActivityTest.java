/*
 * Sets up MainTabActivity and checks each of its three tabs in turn: the tab label, the activity
 * it opens, and the "tab" extra it passes. It also checks that selecting a tab sets
 * RingNewActivity.page back to 1.
 */
package com.quarolor.NewRing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
	@Test
	public void threeTabsOpenTheMenusAndTheOtherListAndATabChangeResetsThePage() {
		TabHost tabHost = Robolectric.setupActivity(MainTabActivity.class).getTabHost();
		String[][] tabs = { { "Music", "MainMenuActivity", "music" }, { "Folk Music", "MainMenuActivity", "folk" },
				{ "Other", "RingNewActivity", "Others" } };
		for (int i = 0; i < 3; i++) {
			// page is set to 2 before each switch, so each tab must show its own reset.
			RingNewActivity.page = 2;
			tabHost.setCurrentTab(i);
			ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getCurrentTabSpec());
			assertEquals(tabs[i][0], spec.getIndicatorLabel());
			Intent intent = spec.getContentAsIntent();
			assertEquals("com.quarolor.NewRing." + tabs[i][1], intent.getComponent().getClassName());
			assertEquals(tabs[i][2], intent.getStringExtra("tab"));
			assertEquals(1, RingNewActivity.page);
		}
	}
}
