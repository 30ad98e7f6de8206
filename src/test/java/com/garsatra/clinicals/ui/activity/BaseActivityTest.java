/*
 * Tests the base class's dialog and toast helpers through a General screen started with
 * Robolectric. It reads the progress dialog from the field the activity keeps it in. The first
 * test fixes that the dialog is built only once: its title, body and cancel flag come from the
 * first start, and a later start after a stop just reshows it. The other tests cover the
 * no-argument start, which uses a body set beforehand and stays cancelable, and the long toast.
 */
package com.garsatra.clinicals.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	private BaseActivity start() {
		// setup() runs create, start and resume, so the activity is visible before any dialog is
		// shown.
		return Robolectric.buildActivity(GeneralActivity.class).setup().get();
	}

	private String message(ProgressDialog dialog) {
		// The platform's progress dialog layout puts the body text in the view with
		// android.R.id.message.
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void spinnerShowsThenIsReusedAfterStop() {
		BaseActivity activity = start();
		activity.startSppiner("Loading", "Fetching notes", false);
		ProgressDialog dialog = activity.mProgressDialog;
		assertTrue(dialog.isShowing());
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertEquals("Loading", shadowOf(dialog).getTitle().toString());
		assertEquals("Fetching notes", message(dialog));
		assertFalse(shadowOf(dialog).isCancelable());
		// The horizontal bar's layout, with its percent text, is what shows
		int percent = activity.getResources().getIdentifier("progress_percent", "id", "android");
		assertNotNull(dialog.findViewById(percent));

		activity.stopSppiner();
		assertFalse(dialog.isShowing());

		// A later start shows the same dialog again, keeping its first title and body
		activity.startSppiner("Other", "Other body", true);
		assertSame(dialog, activity.mProgressDialog);
		assertTrue(dialog.isShowing());
		assertEquals("Fetching notes", message(dialog));
	}

	@Test
	public void bareSpinnerUsesTheBodyTextSetBeforeIt() {
		BaseActivity activity = start();
		activity.setProgressDialogBodyText("Saving history");
		activity.startSppiner();
		assertTrue(activity.mProgressDialog.isShowing());
		assertEquals("Saving history", message(activity.mProgressDialog));
		assertTrue(shadowOf(activity.mProgressDialog).isCancelable());
	}

	@Test
	public void toastShowsItsTextForLong() {
		start().showToast("History saved");
		assertEquals("History saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
