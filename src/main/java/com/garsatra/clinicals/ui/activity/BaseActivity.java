/*
 * Base activity that gives subclasses a shared progress dialog and long toasts. All the
 * startSppiner overloads funnel into the four-argument form, which builds the dialog once and
 * afterwards only reshows it, while stopSppiner dismisses it without discarding it.
 */
package com.garsatra.clinicals.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class BaseActivity extends Activity implements View.OnClickListener {
	protected ProgressDialog mProgressDialog;
	private String mProgressDialogBodyText = "Please wait...";
	private String currentTab = "";

	

	public void startSppiner(final View v, String titleTxt,
			String bodyText, boolean isCancelable) {
		try {
			// Only the first call configures the dialog; a title, body, view or cancelable flag
			// passed later is ignored because the same instance is reused.
			if (mProgressDialog == null) {
				mProgressDialog = new ProgressDialog(this);
				mProgressDialog.setTitle(titleTxt);
				mProgressDialog.setMessage(bodyText);
				mProgressDialog.setIndeterminate(true);
				mProgressDialog.setCancelable(isCancelable);
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

				if (null != v) {
					mProgressDialog.setView(v);
				}
			}
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
		} catch (Exception e) {
			Log.e("Base activity start spinner",e.toString());
		}
	}

	public void startSppiner(String titleTxt,
			String bodyText, boolean isCancelable) {

		startSppiner(null, titleTxt, bodyText, isCancelable);
	}

	public void startSppiner(boolean isCancelable) {

		// Uses the stored body text, so setProgressDialogBodyText only takes effect if it is
		// called before the dialog is first created.
		startSppiner("", mProgressDialogBodyText, isCancelable);
	}

	public void startSppiner() {

		startSppiner(true);
	}

	public void stopSppiner() {
		try {

			// The reference is kept after dismiss, so the next start shows this same dialog again.
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		} catch (Exception e) {
			Log.e("Base Activity stop spinner: ", e.toString());
		}
	}

	public void setProgressDialogBodyText(String progressDialogBodyText) {
		this.mProgressDialogBodyText = progressDialogBodyText;
	}

	public void showToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
	}	
	@Override
	public void onClick(View v) {
		
	}
}
