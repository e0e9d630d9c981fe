/*
 * Shows the config_screen layout as the content of this plain activity once it is created.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.os.Bundle;

/**
 * Content of the config tab.
 */
public class ConfigScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config_screen);
	}

}
