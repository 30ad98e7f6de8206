/*
 * Builds the launcher's tab host. Once the content view is set, each screen is added as a tab, in
 * call order, so General is tab 0. Each tab's indicator is an inflated bottom-bar row showing the
 * label, and its content is an intent that starts that screen's activity.
 */
package com.garsatra.clinicals.ui.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.garsatra.clinicals.R;

/**
 * Launcher screen: the three screens sit under tabs at the bottom.
 */
public class MainActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		addTab("General", GeneralActivity.class);
		addTab("Systemic", SystemicActivity.class);
		addTab("Physical", PhysicalActivity.class);
	}

	private void addTab(String label, Class<?> activity) {
		TabHost tabHost = getTabHost();
		View indicator = getLayoutInflater().inflate(R.layout.bottom_bar_layout,
				tabHost.getTabWidget(), false);
		((TextView) indicator.findViewById(R.id.tabsText)).setText(label);
		// The label is also the tab spec's tag, which is how tests find each tab.
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(indicator)
				.setContent(new Intent(this, activity)));
	}
}
