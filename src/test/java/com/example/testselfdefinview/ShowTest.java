/*
 * Robolectric tests drive the list screen, the single-item screen and the web page screen through
 * intents and clicks, then check texts, visibility, grid layout and the intents that clicks start.
 * The list loads its data on a background thread, so every test that reads list rows first calls
 * StartApp.waitForList. Started activities are read from a queue in order, so each click is
 * checked right after it is made.
 */
package com.example.testselfdefinview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zuo.biao.library.ui.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * setup runs the activity through create, start, resume and becoming visible, so its views
	 * exist and are laid out before the test reads them.
	 */
	private ShowListActivity list(Intent intent) {
		return Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
	}

	private Activity show(long id) {
		Activity activity = Robolectric.buildActivity(ShowActivity.class, ShowActivity.createIntent(app, id)).setup().get();
		// Runs whatever setup posted to the main looper, so deferred view work is done before
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static void assertOpened(Activity from, String title, String url) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next click
		// in order.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, intent.getStringExtra(WebViewActivity.INTENT_TITLE));
		assertEquals(url, intent.getStringExtra(WebViewActivity.INTENT_URL));
	}

	/**
	 * The dialog and toast are read before the background load is joined; after the wait the same
	 * dialog must no longer be showing.
	 */
	@Test
	public void launchShowsProgressToastAndHundredRows() throws Exception {
		ShowListActivity activity = list(ShowListActivity.createIntent(app, 7).putExtra("INTENT_TITLE", "Shows"));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.loading), shadowOf(dialog).getMessage());
		assertEquals("userid=7", ShadowToast.getTextOfLatestToast());
		assertEquals("Shows", text(activity.getWindow().getDecorView(), R.id.tvDemoTitle));
		StartApp.waitForList();
		assertFalse(dialog.isShowing());
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.lvDemo)).getAdapter();
		// One hundred rows, and position 99 reports item id 99.
		assertEquals(100, adapter.getCount());
		assertEquals(99, adapter.getItemId(99));
	}

	@Test
	public void emptyOrMissingTitleKeepsLayoutTitle() {
		// Both an empty title and no title at all leave the layout's own title; a plain intent
		// with no user id gives userid=0 in the toast.
		assertEquals("Show list", text(list(new Intent().putExtra("INTENT_TITLE", "")).getWindow().getDecorView(), R.id.tvDemoTitle));
		assertEquals("Show list", text(list(new Intent()).getWindow().getDecorView(), R.id.tvDemoTitle));
		assertEquals("userid=0", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowShowsItem() throws Exception {
		View row = show(1).getWindow().getDecorView();
		assertEquals("Show1", text(row, R.id.tvShowViewName));
		assertEquals("Content of show 1", text(row, R.id.tvShowViewContent));
		// These are ShowUtil's values for id 1, dated 60 000 ms back; TimeUtil divides the elapsed
		// 60 000 ms plus a few ms by 60 000 and gets 1.
		assertEquals("1 minutes ago", text(row, R.id.tvShowViewDate));
		assertNotNull(((ImageView) row.findViewById(R.id.ivShowViewHead)).getDrawable());
	}

	@Test
	public void pictureGridBranchesAndHeight() {
		// Id 0 has no pictures, so the grid is hidden.
		assertEquals(View.GONE, show(0).findViewById(R.id.gvShowView).getVisibility());
		// {id, which is also the picture count; columns; rows}
		for (int[] c : new int[][] {{1, 1, 3}, {3, 3, 1}, {5, 3, 2}, {8, 3, 3}, {11, 3, 3}}) {
			// The adapter holds at most nine pictures, so 11 also gives three full rows. Only one
			// picture uses one column; its row value of 3 makes the expected height one full cell
			// row of width plus two vertical spacings.
			GridView grid = show(c[0]).findViewById(R.id.gvShowView);
			assertEquals(View.VISIBLE, grid.getVisibility());
			assertEquals(Math.min(c[0], 9), grid.getAdapter().getCount());
			assertEquals(c[1], grid.getNumColumns());
			// Each cell is a third of the grid width left after the two horizontal gaps; 5
			// pictures in 3 columns make 2 rows, so the height is 2·width/3 plus one vertical
			// spacing.
			int width = grid.getWidth() - 2 * grid.getHorizontalSpacing();
			assertEquals(width * c[2] / 3 + (c[2] - 1) * grid.getVerticalSpacing(), grid.getHeight());
		}
	}

	@Test
	public void reusedRowShowsNewItemWithoutOldPictures() throws Exception {
		ShowListActivity activity = list(new Intent());
		StartApp.waitForList();
		ListView lvDemo = activity.findViewById(R.id.lvDemo);
		// Position 11 fills a fresh row with content and eleven pictures before the row is reused.
		View row = lvDemo.getAdapter().getView(11, null, lvDemo);
		// The same view object coming back proves the row was reused, so the checks below show
		// item 0 cleared the old content and grid.
		assertEquals(row, lvDemo.getAdapter().getView(0, row, lvDemo));
		assertEquals("Show0", text(row, R.id.tvShowViewName));
		assertEquals(View.GONE, row.findViewById(R.id.tvShowViewContent).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.gvShowView).getVisibility());
		// Reusing the row again for position 2 must show the content and grid again, now with two
		// pictures.
		lvDemo.getAdapter().getView(2, row, lvDemo);
		assertEquals(View.VISIBLE, row.findViewById(R.id.tvShowViewContent).getVisibility());
		assertEquals(2, ((GridView) row.findViewById(R.id.gvShowView)).getAdapter().getCount());
	}

	@Test
	public void tappingRowOpensItsShowActivity() throws Exception {
		ShowListActivity activity = list(new Intent());
		StartApp.waitForList();
		ListView lvDemo = activity.findViewById(R.id.lvDemo);
		// The click starts an intent that, given to a new ShowActivity, shows item 4; with no
		// intent at all the screen falls back to item 0.
		lvDemo.getAdapter().getView(4, null, lvDemo).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
		assertEquals("Show4", text(shown.getWindow().getDecorView(), R.id.tvShowViewName));
		shown = Robolectric.buildActivity(ShowActivity.class).setup().get();
		assertEquals("Show0", text(shown.getWindow().getDecorView(), R.id.tvShowViewName));
	}

	@Test
	public void rowControlsOpenPagesAndMenu() {
		Activity activity = show(2);
		activity.findViewById(R.id.ivShowViewHead).performClick();
		assertOpened(activity, "ZBLibrary", "https://git.example/demo-user/Android-ZBLibrary");
		activity.findViewById(R.id.tvShowViewName).performClick();
		assertOpened(activity, "Demo User", "http://blog.example/u/demo-user");
		GridView grid = activity.findViewById(R.id.gvShowView);
		// The title is Picture plus the position and the URL is that picture's URI from the same
		// sample item.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertOpened(activity, "Picture1", ShowUtil.getShow(2).getPictureList().get(1));
		// The menu only shows a toast, so no further activity may be queued after it.
		activity.findViewById(R.id.ivShowViewMenu).performClick();
		assertEquals("菜单", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void titleBarReturnsAndOpensAbout() {
		ShowListActivity activity = list(new Intent());
		// The forward text opens the about page and the return text finishes the list screen.
		activity.findViewById(R.id.tvDemoForward).performClick();
		assertOpened(activity, "了解", "http://git.example/demo-user/Android-ZBLibrary");
		activity.findViewById(R.id.tvDemoReturn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void webPageShowsTitleAndLoadsUrl() {
		// The title and URL extras must reach the activity title and the WebView, the only child
		// of the content view.
		Activity activity = Robolectric.buildActivity(WebViewActivity.class,
				WebViewActivity.createIntent(app, "Page", "http://localhost/page")).setup().get();
		assertEquals("Page", activity.getTitle().toString());
		WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost/page", shadowOf(webView).getLastLoadedUrl());
	}
}
