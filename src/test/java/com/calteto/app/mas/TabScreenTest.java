/*
 * Robolectric tests of TabScreen and TabCommentScreen, built around assertOn. That helper checks
 * that the host has four tabs, that only the current tab has the blue background while the rest
 * are grey, and that the current view sits in the tab content frame and belongs to the expected
 * screen activity. The tests cover the opening tab and its icons, switching tabs by tapping, and
 * TabCommentScreen opening on the comment tab.
 */
package com.calteto.app.mas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabScreenTest {

	/**
	 * Colors are compared exactly; a tab background that is not a ColorDrawable fails with a
	 * ClassCastException.
	 */
	private static final int BLUE = Color.rgb(0, 152, 209);
	private static final int GREY = Color.rgb(27, 27, 27);

	/** Asserts that tab {@code current} alone is highlighted and that its screen is shown. */
	private static void assertOn(TabActivity tabs, int current, Class<? extends Activity> screen) {
		TabHost tabHost = tabs.getTabHost();
		TabWidget widget = tabHost.getTabWidget();
		assertEquals(4, widget.getTabCount());
		for (int i = 0; i < 4; i++) {
			int color = ((ColorDrawable) widget.getChildAt(i).getBackground()).getColor();
			assertEquals("tab " + i, i == current ? BLUE : GREY, color);
		}
		assertEquals(current, tabHost.getCurrentTab());
		View shown = tabHost.getCurrentView();
		// The shown view must be a direct child of the tab content frame.
		assertSame(tabHost.getTabContentView(), shown.getParent());
		assertEquals(View.VISIBLE, shown.getVisibility());
		ViewGroup content = shown.findViewById(android.R.id.content);
		// The content's first child is inflated with the embedded activity as its context, which
		// identifies the screen.
		assertTrue(screen.isInstance(content.getChildAt(0).getContext()));
	}

	@Test
	public void tabScreenOpensOnLiveTabWithTheFourIcons() {
		TabScreen tabs = Robolectric.setupActivity(TabScreen.class);
		assertOn(tabs, 0, LiveScreen.class);
		int[] icons = {R.drawable.live_tab, R.drawable.schedule_tab, R.drawable.comment_tab,
				R.drawable.config_tab};
		for (int i = 0; i < 4; i++) {
			ImageView icon = tabs.getTabWidget().getChildAt(i).findViewById(android.R.id.icon);
			// Bitmaps are compared pixel by pixel, because each load of the resource gives a new
			// drawable object.
			BitmapDrawable expected = (BitmapDrawable) tabs.getResources().getDrawable(icons[i]);
			assertTrue(((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(expected.getBitmap()));
		}
	}

	@Test
	public void tappingATabHighlightsItAloneAndShowsItsScreen() {
		TabScreen tabs = Robolectric.setupActivity(TabScreen.class);
		Class<?>[] screens = {LiveScreen.class, ScheduleScreen.class, CommentScreen.class,
				ConfigScreen.class};
		// The order 1, 2, 3, 0 visits every tab and ends by returning to the first.
		for (int i : new int[] {1, 2, 3, 0}) {
			tabs.getTabWidget().getChildAt(i).performClick();
			assertOn(tabs, i, screens[i].asSubclass(Activity.class));
		}
		// The second host starts on tab 2, so tapping tab 0 checks a switch back to the live
		// screen.
		TabCommentScreen comment = Robolectric.setupActivity(TabCommentScreen.class);
		comment.getTabWidget().getChildAt(0).performClick();
		assertOn(comment, 0, LiveScreen.class);
	}

	@Test
	public void tabCommentScreenOpensOnCommentTab() {
		assertOn(Robolectric.setupActivity(TabCommentScreen.class), 2, CommentScreen.class);
	}
}
