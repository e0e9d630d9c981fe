/*
 * Builds a four-tab bar whose tabs host the live, schedule, comment and config screens, and opens
 * on the third tab, the comment screen. Unselected tabs are painted dark gray and the selected one
 * blue, and the change listener repaints the bar whenever the current tab changes.
 */
package com.calteto.app.mas;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

@SuppressWarnings("deprecation")
public class TabCommentScreen extends TabActivity {

	private TabHost tabHost;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_screen);
	
		Resources res = getResources(); // Resource object to get Drawables

		tabHost = getTabHost(); // The activity TabHost

		// Registered before the tabs are added, so later selections, including the setCurrentTab
		// call below, repaint the bar.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

			public void onTabChanged(String tabId) {

				setTabHostColors();

			}

		});

		tabHost.addTab(tabHost
				.newTabSpec("Tab 1")
				.setIndicator("", res.getDrawable(R.drawable.live_tab))
				.setContent(
						new Intent(this, LiveScreen.class).addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TASK)));

		tabHost.addTab(tabHost
				.newTabSpec("Tab 2")
				.setIndicator("", res.getDrawable(R.drawable.schedule_tab))
				.setContent(
						new Intent(this, ScheduleScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
		// Tabs added after the first get the unselected colour at once, so they match before any
		// repaint.
		getTabHost().getTabWidget().getChildAt(1).setBackgroundColor(Color.rgb(27, 27, 27));

		tabHost.addTab(tabHost
				.newTabSpec("Tab 3")
				.setIndicator("", res.getDrawable(R.drawable.comment_tab))
				.setContent(
						new Intent(this, CommentScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));

		getTabHost().getTabWidget().getChildAt(2).setBackgroundColor(Color.rgb(27, 27, 27));

		tabHost.addTab(tabHost
				.newTabSpec("Tab 4")
				.setIndicator("", res.getDrawable(R.drawable.config_tab))
				.setContent(
						new Intent(this, ConfigScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
		getTabHost().getTabWidget().getChildAt(3).setBackgroundColor(Color.rgb(27, 27, 27));

		tabHost.setCurrentTab(2);

	}

	/**
	 * Resets every tab to dark gray, then highlights the current one; reversing the order would
	 * overwrite the highlight. Moving to tab 0 paints all four dark, then child 0 blue.
	 */
	private void setTabHostColors() {
		// set design for all tab of tabHosts

		for (int j = 0; j < tabHost.getTabWidget().getChildCount(); j++) {
			tabHost.getTabWidget().getChildAt(j)
					.setBackgroundColor(Color.rgb(27,27,27));
		}

		tabHost.getTabWidget()
				.getChildAt(tabHost.getCurrentTab())
				.setBackgroundColor(Color.rgb(0, 152, 209));

	}

}
