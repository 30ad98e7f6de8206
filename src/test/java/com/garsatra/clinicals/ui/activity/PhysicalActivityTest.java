/*
 * Clicks each of the Physical screen's ten regions in order. For each it checks the highlight, the
 * title and the optional description. It then checks that the right list's sections, and each
 * section's checks, match arrays found by names built from the region key. A final click shows a
 * section expanding.
 */
package com.garsatra.clinicals.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsatra.clinicals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicalActivityTest {

	/**
	 * Keys build resource names: for example, chest gives physical_chest_section for its sections
	 * and physical_chest_section_list_0 for section 0's checks.
	 */
	private static final String[] REGIONS = { "initial", "head", "cranial_nerves", "chest", "arms",
			"hands", "abdomen", "genital", "legs", "back" };
	private static final int[] TITLES = { R.string.title_initials, R.string.title_head,
			R.string.title_cranial, R.string.title_chest, R.string.title_arm, R.string.title_hand,
			R.string.title_abdomen, R.string.title_genital, R.string.title_legs, R.string.title_back };
	/** Only these regions have a description; 0 hides it. */
	private static final int[] DESCS = { R.string.physical_initial_desc, R.string.physical_head_desc, 0,
			R.string.physical_chest_desc, 0, R.string.physical_hands_desc,
			R.string.physical_abdomen_desc, 0, 0, 0 };

	@Test
	public void eachRegionShowsTitleDescriptionAndSectionsWithTheirOwnChecks() {
		PhysicalActivity activity = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
		Resources res = activity.getResources();
		ListView leftList = (ListView) activity.findViewById(R.id.leftList);
		ExpandableListView rightList = (ExpandableListView) activity.findViewById(R.id.rightList);
		TextView header = (TextView) activity.findViewById(R.id.txtHeader);
		TextView desc = (TextView) activity.findViewById(R.id.txtDesc);
		assertEquals(10, leftList.getCount());
		assertEquals(activity.getString(R.string.title_initials), header.getText().toString());

		for (int i = 0; i < 10; i++) {
			leftList.performItemClick(null, i, i);
			GeneralActivityTest.assertSelectedRow(leftList, i);
			assertEquals(activity.getString(TITLES[i]), header.getText().toString());
			// Zero is never a valid resource id, so here it marks a region whose description view
			// must be GONE.
			if (DESCS[i] != 0) {
				assertEquals(View.VISIBLE, desc.getVisibility());
				assertEquals(activity.getString(DESCS[i]), desc.getText().toString());
			} else {
				assertEquals(View.GONE, desc.getVisibility());
			}

			String name = "physical_" + REGIONS[i] + "_section";
			// getIdentifier returns 0 for a missing name and getStringArray then throws, so a
			// region with no sections array fails here.
			String[] sections = res.getStringArray(res.getIdentifier(name, "array", activity.getPackageName()));
			ExpandableListAdapter adapter = rightList.getExpandableListAdapter();
			assertEquals(sections.length, adapter.getGroupCount());
			for (int g = 0; g < sections.length; g++) {
				assertEquals(sections[g], adapter.getGroup(g));
				String[] checks = res.getStringArray(res.getIdentifier(name + "_list_" + g, "array",
						activity.getPackageName()));
				// Unlike General heads, every Physical section must have at least one check.
				assertTrue(checks.length > 0);
				String[] shown = new String[adapter.getChildrenCount(g)];
				for (int c = 0; c < shown.length; c++) {
					shown[c] = (String) adapter.getChild(g, c);
				}
				// The message names the array and section index, so a mismatch points at the
				// resource to fix.
				assertArrayEquals(name + " " + g, checks, shown);
			}
		}
		// A section expands to its checks on a click
		rightList.performItemClick(null, 1, 1);
		// The click just before comes after the loop, so it expands section 1 of Back, the last
		// region; Back therefore needs at least two sections.
		assertTrue(rightList.isGroupExpanded(1));
	}
}
