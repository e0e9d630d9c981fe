/*
 * Shows the live_screen layout as the content of this plain activity once it is created.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.os.Bundle;

/**
 * Content of the live tab.
 */
public class LiveScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_screen);
	}

}
