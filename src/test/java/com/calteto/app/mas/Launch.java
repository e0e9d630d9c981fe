/*
 * Builds the chosen activity through a full Robolectric setup, then walks its content view tree
 * depth first, printing one line a view.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: {@code mvn -q test -Dtest=Launch -Dactivity=TabScreen} starts the named activity of
 * the app in Robolectric and prints its screen, one line a view shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws ClassNotFoundException {
		// The name is appended to the package, so it must be a simple class name there; a class
		// that is not an Activity fails at asSubclass.
		String name = System.getProperty("activity", "TabScreen");
		Activity activity = Robolectric.buildActivity(Class.forName("com.calteto.app.mas." + name)
				.asSubclass(Activity.class)).setup().get();
		// Starting at android.R.id.content prints the layout the app set, not the window decor
		// around it.
		print(activity.findViewById(android.R.id.content), "");
	}

	private static void print(View view, String indent) {
		// A GONE view returns before printing, so its whole subtree is skipped; INVISIBLE views
		// are still printed.
		if (view.getVisibility() == View.GONE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" text=\"").append(((TextView) view).getText()).append('"');
		}
		if (view.getBackground() instanceof ColorDrawable) {
			int color = ((ColorDrawable) view.getBackground()).getColor();
			// The mask drops alpha: opaque Color.rgb(0, 152, 209) is 0xFF0098D1 and prints as
			// #0098D1.
			line.append(String.format(" background=#%06X", color & 0xFFFFFF));
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			// Each level down adds two spaces of indent.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
