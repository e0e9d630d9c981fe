/*
 * Builds a four-tab bar hosting the live, schedule, comment and config screens, and opens on the
 * first tab, the live screen. The selected tab is drawn blue and the rest dark gray, and the
 * change listener repaints the bar on every tab switch.
 */
package com.calteto.app.mas;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TabHost;

@SuppressWarnings("deprecation")
public class TabScreen extends TabActivity {

	private TabHost tabHost;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_screen);
	
		Resources res = getResources(); // Resource object to get Drawables

		tabHost = getTabHost(); // The activity TabHost

		// Registered before any tab is added, so every later tab switch repaints the whole bar.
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
		// Each tab after the first is painted the unselected colour as it is added, so the bar
		// looks right before any tab switch.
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

		// Index 0 makes the live screen tab the starting page.
		tabHost.setCurrentTab(0);

	}

	/**
	 * Two passes: every tab gets dark gray, then the current index is overwritten with blue. With
	 * tab 3 current, tabs 0 to 2 end dark and tab 3 blue.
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
