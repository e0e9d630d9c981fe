/*
 * Shows the comment_screen layout as the content of this plain activity once it is created.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.os.Bundle;

/**
 * Content of the comment tab.
 */
public class CommentScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_screen);
	}

}
