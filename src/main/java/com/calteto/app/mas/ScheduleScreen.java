/*
 * Shows the schedule_screen layout as the content of this plain activity once it is created,
 * keeping no state.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.os.Bundle;

/**
 * Content of the schedule tab.
 */
public class ScheduleScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_screen);
	}

}
