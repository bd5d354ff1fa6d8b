package com.quarolor.NewRing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (no test: surefire's default includes leave it out).
 * It starts the manifest's launcher activity, lets it hand on, and prints the tabs and what each
 * tab's screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent tabs = handOn(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
		TabHost tabHost = ((MainTabActivity) start(tabs)).getTabHost();
		for (int i = 0; i < 3; i++) {
			tabHost.setCurrentTab(i);
			TabHost.TabSpec spec = shadowOf(tabHost).getCurrentTabSpec();
			System.out.println("Tab " + shadowOf(spec).getIndicatorLabel() + ":");
			Activity screen = start(shadowOf(spec).getContentAsIntent());
			ListView list = (ListView) screen.findViewById(screen instanceof MainMenuActivity ? R.id.lv_menu : R.id.lv_mian);
			for (int row = 0; row < list.getAdapter().getCount(); row++)
				System.out.println("  " + text(list.getAdapter().getView(row, null, list)).trim());
		}
	}

	/** Starts the activity that the intent names, as Android would. */
	static Activity start(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs the main thread until the activity starts another, and returns that intent. */
	static Intent handOn(Activity activity) throws InterruptedException {
		Intent next = null;
		for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
			Thread.sleep(20);
		}
		return next;
	}

	static String text(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		String text = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			text += text(((ViewGroup) view).getChildAt(i));
		return text;
	}
}
