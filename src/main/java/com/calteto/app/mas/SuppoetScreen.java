/*
 * Shows a support screen with underlined, link-enabled phone and mail texts, and empties the app's
 * cache directory each time it is created. The hardware back key is consumed, so the on-screen
 * back button is the way out. That button closes the screen only when a network is available and
 * connected or connecting; otherwise it shows a cancellable network-message dialog.
 */
package com.calteto.app.mas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

public class SuppoetScreen extends Activity{

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.support_screen);
	deleteCache(this);
	//======phone text==============
	TextView txtPhone=findViewById(R.id.textView6);
	SpannableString spanString = new SpannableString(
			this.getText(R.string.phoine));
	// The underline covers the whole string. LinkMovementMethod below makes any link spans in the
	// text clickable.
	spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
	txtPhone.setText(spanString);
	txtPhone.setMovementMethod(LinkMovementMethod.getInstance());
	
	//============mailtext======================
	TextView txtMail=findViewById(R.id.textView8);
	SpannableString spanStringMail = new SpannableString(
			this.getText(R.string.info_mail));
	spanStringMail.setSpan(new UnderlineSpan(), 0, spanStringMail.length(), 0);
	txtMail.setText(spanStringMail);
	txtMail.setMovementMethod(LinkMovementMethod.getInstance());
	//==============back
	Button btnBack=findViewById(R.id.button1);
	btnBack.setOnClickListener(new View.OnClickListener() {
		// Kept in the listener so the inner cancel handler can dismiss it; each offline tap builds
		// a new dialog and replaces this reference.
		private Dialog dialog;

		@Override
		public void onClick(View view) {
			
			  //---------------intialize dialog for network---------------------------
				ConnectivityManager connMgr = (ConnectivityManager) getSystemService(
						Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
				// All three checks must pass. With no active network the info is null, and the
				// dialog path is taken.
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {

					finish();
					
				} else {
					dialog = new Dialog(SuppoetScreen.this,R.style.FullHeightDialog);
					dialog.setContentView(R.layout.emptytext_dialog);
					dialog.setCancelable(true);
					((TextView) dialog.findViewById(R.id.tvmessagedialogtitle))
							.setText(R.string.networktitle);
					((TextView) dialog.findViewById(R.id.tvmessagedialogtext))
							.setText(R.string.networkmessage);
					Button cancel = dialog.findViewById(R.id.button1);
					cancel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
		}//end for network dialog  ==========
	});	

	
}

//===========delete cache files================
		public static void deleteCache(SuppoetScreen suppoetScreen) {
			// Any exception is caught and ignored, so a failed cleanup never interrupts onCreate.
			try {
				File dir = suppoetScreen.getCacheDir();
				if (dir != null && dir.isDirectory()) {
					deleteDir(dir);
				}
			} catch (Exception e) {
			}
		}

		/**
		 * Deletes depth first, children before their parent, because a directory can only be
		 * deleted once empty, and returns false at the first child that fails. For cache/a/b.txt
		 * it deletes b.txt, then a, then cache itself; a plain file skips the loop and is just
		 * deleted.
		 */
		public static boolean deleteDir(File dir) {
			if (dir != null && dir.isDirectory()) {
				String[] children = dir.list();
				for (int i = 0; i < children.length; i++) {
					boolean success = deleteDir(new File(dir, children[i]));
					if (!success) {
						return false;
					}
				}
			}
			return dir.delete();
		}
		//=======================================
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {	
			// Returning true consumes the back key so the activity stays open; other keys get the
			// default handling.
			if(keyCode==KeyEvent.KEYCODE_BACK){
				
				return true;
			}
			
			
			return super.onKeyDown(keyCode, event);
		}
}
