/*
 * Launches whatever activity the package declares as its launcher, just as a device would, waits
 * for the list to load and prints to standard output the visible texts of the title bar, the
 * latest toast and each list row. waitForList is shared with ShowTest so that both join the same
 * background load before reading views.
 */
package com.example.testselfdefinview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a device would and prints what the screen shows: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The class name comes from the manifest's launch intent and is loaded by reflection;
		// asSubclass throws ClassCastException if it is not an Activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		waitForList();
		// The parent of the return text is the title bar, so this prints every visible text in it.
		System.out.println(texts(activity.findViewById(R.id.tvDemoReturn).getParent()));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		ListView lvDemo = activity.findViewById(R.id.lvDemo);
		for (int i = 0; i < lvDemo.getAdapter().getCount(); i++) {
			// Each row is built from a null convertView, so no row carries over state from
			// another.
			System.out.println(texts(lvDemo.getAdapter().getView(i, null, lvDemo)));
		}
	}

	/** Waits until the list's background load is done and the main looper is idle. */
	static void waitForList() throws InterruptedException {
		// Only a live thread with exactly this name is joined; if it has already ended it is not
		// in the map and the loop waits for nothing.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("ShowListActivityinitData")) {
				thread.join();
			}
		}
		// Idling afterwards runs what the thread posted to the main thread, so the list is filled
		// before the caller reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Walks the view tree depth first and joins the text of each visible TextView with " | "; a
	 * hidden TextView adds nothing, and any other view that is not a ViewGroup adds an empty
	 * string.
	 */
	private static String texts(Object view) {
		if (view instanceof TextView) {
			return ((TextView) view).getVisibility() == View.VISIBLE ? ((TextView) view).getText() + " | " : "";
		}
		String texts = "";
		// The instanceof test sits in the loop condition, so a non-group view skips the loop and
		// returns "".
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts += texts(((ViewGroup) view).getChildAt(i));
		}
		return texts;
	}
}
