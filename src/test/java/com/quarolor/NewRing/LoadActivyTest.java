/*
 * Launches the manifest's launcher activity. On a first launch it expects a progress dialog, a
 * hand-on to MainTabActivity, the launcher finishing, a dbkey.cfg file, and at least three rings
 * in every table. After only the database is deleted, a second launch must still go to the tabs
 * without building the database again.
 */
package com.quarolor.NewRing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.quarolor.until.DbData;
import com.quarolor.until.DbSQl;
import com.quarolor.until.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadActivyTest {
	@Test
	public void firstLaunchBuildsTheDatabaseAndLaterLaunchesGoStraightToTheTabs() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		LoadActivy load = (LoadActivy) Start.start(launch);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		// handOn runs the main looper for up to 20 seconds until the activity starts another one.
		assertEquals(MainTabActivity.class.getName(), Start.handOn(load).getComponent().getClassName());
		assertTrue(load.isFinishing());
		assertTrue(app.getFileStreamPath("dbkey.cfg").exists());
		DbSQl dbSQl = new DbSQl(app);
		dbSQl.open();
		for (Table table : Table.values())
			assertTrue(table.name(), new DbData(dbSQl).getCount(table) >= 3);
		dbSQl.close();

		// Only the database is removed; dbkey.cfg from the first launch stays in place.
		app.deleteDatabase(DbSQl.dBName);
		assertEquals(MainTabActivity.class.getName(), Start.handOn(Start.start(launch)).getComponent().getClassName());
		assertFalse(app.getDatabasePath(DbSQl.dBName).exists());
	}
}
