/*
 * Starts the launcher from the package's launch intent and checks the three tabs in order. For
 * each tab it checks that selecting it makes its spec current and that the indicator shows the
 * label. It also checks that the content intent names the right screen, and that the screen built
 * from that intent opens on its first header.
 */
package com.garsatra.clinicals.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.garsatra.clinicals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensThreeTabsEachOnItsScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garsatra.clinicals");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		TabHost tabHost = main.getTabHost();
		String[] labels = { "General", "Systemic", "Physical" };
		Class<?>[] screens = { GeneralActivity.class, SystemicActivity.class, PhysicalActivity.class };
		ShadowTabHost shadowTabHost = Shadow.extract(tabHost);
		for (int i = 0; i < 3; i++) {
			tabHost.setCurrentTab(i);
			// Specs are looked up by tag, which addTab sets to the label.
			TabHost.TabSpec spec = shadowTabHost.getSpecByTag(labels[i]);
			assertEquals(spec, shadowTabHost.getCurrentTabSpec());
			TextView label = (TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.tabsText);
			assertEquals(labels[i], label.getText().toString());
			Intent intent = shadowOf(spec).getContentAsIntent();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent)
					.setup().get();
			TextView header = (TextView) screen.findViewById(R.id.txtHeader);
			// Systemic opens on its first system's complaints, whose header is compared with a
			// literal. General and Physical open on their first topic's title resource.
			assertEquals(i == 1 ? "General Complaints" : screen.getString(i == 0 ? R.string.title_start
					: R.string.title_initials), header.getText().toString());
		}
	}
}
