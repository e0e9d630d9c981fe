/*
 * Robolectric tests of SuppoetScreen, each on a freshly set up activity. They check that the phone
 * and mail texts are fully underlined and hold one link whose tap starts a view intent. They also
 * check that button1 finishes the screen when online but shows a network dialog otherwise, that
 * the device back key leaves the screen open, and that opening the screen empties the cache
 * directory.
 */
package com.calteto.app.mas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SuppoetScreenTest {

	/** Taps the view at its top left corner. */
	private static void tap(TextView view) {
		// Down and up share one time and the point (1, 1), so together they form a tap on the
		// text's first character.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void phoneAndMailAreUnderlinedLinksThatTapsFollow() {
		SuppoetScreen screen = Robolectric.setupActivity(SuppoetScreen.class);
		int[] views = {R.id.textView6, R.id.textView8};
		String[] schemes = {"tel", "mailto"};
		for (int i = 0; i < 2; i++) {
			TextView view = screen.findViewById(views[i]);
			Spanned text = (Spanned) view.getText();
			// Indexing [0] makes a missing underline fail here; the next two asserts require it to
			// cover the text from start to end.
			UnderlineSpan underline = text.getSpans(0, text.length(), UnderlineSpan.class)[0];
			assertEquals(0, text.getSpanStart(underline));
			assertEquals(text.length(), text.getSpanEnd(underline));
			URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
			assertEquals(1, links.length);
			// Index i pairs textView6 with tel and textView8 with mailto.
			assertEquals(schemes[i], Uri.parse(links[0].getURL()).getScheme());
			assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
			tap(view);
			// This pops the intent the tap started; if the tap started none it is null and the
			// next line fails.
			Intent followed = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, followed.getAction());
			assertEquals(Uri.parse(links[0].getURL()), followed.getData());
		}
	}

	@Test
	public void backWithNetworkClosesTheScreen() {
		SuppoetScreen screen = Robolectric.setupActivity(SuppoetScreen.class);
		// Robolectric's connectivity shadow reports an active network by default, so this click
		// takes the online path.
		screen.findViewById(R.id.button1).performClick();
		assertTrue(screen.isFinishing());
		// No dialog of any kind may have appeared on the online path.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void backWithoutNetworkShowsTheDialogUntilItsButton() {
		SuppoetScreen screen = Robolectric.setupActivity(SuppoetScreen.class);
		// Clearing the active network before the click makes that click see no network.
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		screen.findViewById(R.id.button1).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(screen.getString(R.string.networktitle),
				((TextView) dialog.findViewById(R.id.tvmessagedialogtitle)).getText().toString());
		assertEquals(screen.getString(R.string.networkmessage),
				((TextView) dialog.findViewById(R.id.tvmessagedialogtext)).getText().toString());
		assertFalse(screen.isFinishing());
		// This button1 is looked up in the dialog, not the screen; pressing it must close the
		// dialog and still leave the screen open.
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void deviceBackKeyDoesNothing() {
		SuppoetScreen screen = Robolectric.setupActivity(SuppoetScreen.class);
		// Both down and up are sent because Android handles back on key up; the screen must stay
		// open after both.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void openingEmptiesTheCacheDirectory() throws Exception {
		// A nested directory and a top-level file are made before the activity starts, so emptying
		// must reach into subdirectories too.
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		File nested = new File(cache, "images/thumbs");
		assertTrue(nested.mkdirs());
		assertTrue(new File(nested, "a.png").createNewFile());
		assertTrue(new File(cache, "b.txt").createNewFile());
		Robolectric.setupActivity(SuppoetScreen.class);
		String[] left = cache.list();
		// list() returns null if the directory itself is gone, so that case counts as empty too.
		assertArrayEquals(new String[0], left == null ? new String[0] : left);
	}
}
