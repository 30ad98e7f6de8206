/*
 * Drives the General screen by clicking every topic in the left list. For each topic it checks the
 * header, the hidden description, the row highlight and the icon. It also checks that the right
 * list shows the topic's heads as childless groups. TITLES and HEADS run parallel to the left
 * rows, so entry i of each must match topic i. Other screens' tests reuse assertSelectedRow.
 */
package com.garsatra.clinicals.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
public class GeneralActivityTest {

	/**
	 * There are twelve entries, one per left row in order, so a new topic needs an entry here and
	 * one in HEADS.
	 */
	private static final int[] TITLES = { R.string.title_start, R.string.title_initial,
			R.string.title_chief_comp, R.string.title_hopi, R.string.title_pmh, R.string.title_personal,
			R.string.title_social, R.string.title_family, R.string.title_drug, R.string.title_activity,
			R.string.title_obs, R.string.title_gynaec };
	private static final int[] HEADS = { R.array.general_left_list_item_start_sub_list,
			R.array.general_left_list_item_initial_sub_list,
			R.array.general_left_list_item_chief_comp_sub_list,
			R.array.general_left_list_item_hopi_sub_list, R.array.general_left_list_item_pmh_sub_list,
			R.array.general_left_list_item_personal_sub_list,
			R.array.general_left_list_item_social_sub_list,
			R.array.general_left_list_item_family_sub_list,
			R.array.general_left_list_item_drugs_sub_list,
			R.array.general_left_list_item_activity_sub_list,
			R.array.general_left_list_item_obs_sub_list,
			R.array.general_left_list_item_gynaec_sub_list };

	/** The resource each left row is drawn on: the highlight must sit on the selected one only. */
	static void assertSelectedRow(ListView leftList, int selected) {
		// Each row is rebuilt with a null convert view, so its background reflects the adapter's
		// current selection rather than a recycled view.
		for (int i = 0; i < leftList.getCount(); i++) {
			View row = leftList.getAdapter().getView(i, null, leftList);
			// getCreatedFromResId gives the drawable resource the background was loaded from.
			assertEquals(i == selected ? R.drawable.left_list_selected : R.drawable.left_list_normal,
					shadowOf(row.getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void eachTopicShowsItsTitleAndHeads() {
		GeneralActivity activity = Robolectric.buildActivity(GeneralActivity.class).setup().get();
		ListView leftList = (ListView) activity.findViewById(R.id.leftList);
		ExpandableListView rightList = (ExpandableListView) activity.findViewById(R.id.rightList);
		TextView header = (TextView) activity.findViewById(R.id.txtHeader);
		String[] topics = activity.getResources().getStringArray(R.array.general_left_list);
		assertEquals(12, leftList.getCount());
		// Start is chosen on entry
		assertEquals(activity.getString(R.string.title_start), header.getText().toString());
		assertSelectedRow(leftList, 0);

		// Counting down makes the first click move the selection off Start (11 after 0). The walk
		// also ends by reselecting Start after every other topic.
		for (int i = 11; i >= 0; i--) {
			leftList.performItemClick(null, i, i);
			assertEquals(activity.getString(TITLES[i]), header.getText().toString());
			assertEquals(View.GONE, activity.findViewById(R.id.txtDesc).getVisibility());
			assertSelectedRow(leftList, i);
			View row = leftList.getAdapter().getView(i, null, leftList);
			assertEquals(topics[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
			// General rows carry no icon; it is INVISIBLE, which keeps its space, not GONE.
			assertEquals(View.INVISIBLE, row.findViewById(R.id.icon).getVisibility());

			String[] heads = activity.getResources().getStringArray(HEADS[i]);
			ExpandableListAdapter adapter = rightList.getExpandableListAdapter();
			String[] shown = new String[adapter.getGroupCount()];
			for (int g = 0; g < shown.length; g++) {
				shown[g] = (String) adapter.getGroup(g);
				// Every head must be a group with zero children.
				assertEquals(0, adapter.getChildrenCount(g));
			}
			assertArrayEquals(heads, shown);
			// Heads are drawn from the General screen's own group row
			View group = adapter.getGroupView(0, false, null, rightList);
			assertEquals(heads[0], ((TextView) group.findViewById(R.id.txt)).getText().toString());
			assertNotNull(group.findViewById(R.id.img));
		}
	}
}
