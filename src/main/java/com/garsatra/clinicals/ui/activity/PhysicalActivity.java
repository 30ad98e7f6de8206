/*
 * Shows a two-pane reference screen for the physical exam, with a left list of ten tabs and a
 * right expandable list of sections. onCreate finds the views, caches the Resources, attaches the
 * left adapter and its click handler, and then shows tab 0. Each click passes the row position to
 * showLeftListClickData. That method sets a header and an optional description, builds an ordered
 * map from section title to item array out of string-array resources, and swaps a fresh adapter
 * into the right list. The selected position is stored in the left adapter, which is redrawn after
 * each switch.
 */
package com.garsatra.clinicals.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsatra.clinicals.R;
import com.garsatra.clinicals.ui.adapter.LeftListAdapter;
import com.garsatra.clinicals.ui.adapter.RightListAdapter;

import java.util.LinkedHashMap;

/**
 * Activity whose whole state is the two list adapters, the header and description views, and the
 * cached Resources used to fill them.
 */
public class PhysicalActivity extends BaseActivity {
	/**
	 * Created once in onCreate and reused for every tab switch. It holds the left rows and the
	 * position passed to setSelectedPos.
	 */
	private LeftListAdapter mLeftAdapterData;
	private ListView mLeftList;
	/**
	 * Right pane. Its adapter is replaced, never updated in place, each time a tab is shown.
	 */
	private ExpandableListView mRightList;
	private RightListAdapter mRightAdapterData;
	private boolean isBack = false;
	private TextView mTxtHeader, mTxtDesc;
	/**
	 * Each value must equal the row position of its tab in the left list, because the click
	 * handler passes the raw position as the tab index. If the left rows are reordered without
	 * renumbering these, the wrong content is shown.
	 */
	private final int TAB_INITIALS = 0, TAB_HEAD = 1, TAB_CRANIAL = 2,
			TAB_CHEST = 3, TAB_ARMS = 4, TAB_HANDS = 5, TAB_ABDOMEN = 6,
			TAB_GENITAL = 7, TAB_LEGS = 8, TAB_BACK = 9;
	/**
	 * Null until onCreate assigns it, so no tab can be shown before that point.
	 */
	private Resources mResources;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.physical_layout);
		super.onCreate(savedInstanceState);

		// These lookups depend on setContentView having run above. Without the layout,
		// findViewById returns null and the calls on these views below would throw.
		mTxtHeader = (TextView) findViewById(R.id.txtHeader);
		mTxtDesc = (TextView) findViewById(R.id.txtDesc);
		mLeftList = (ListView) findViewById(R.id.leftList);
		mRightList = (ExpandableListView) findViewById(R.id.rightList);

		// Lets the description scroll within its own bounds when its text is taller than the view.
		mTxtDesc.setMovementMethod(new ScrollingMovementMethod());

		// Built once. The right pane is rebuilt per tab, but this adapter only has its selected
		// position changed.
		mLeftAdapterData = new LeftListAdapter(getApplicationContext(), 3);
		mLeftList.setAdapter(mLeftAdapterData);

		// This has to be assigned before the call to showLeftListClickData(TAB_INITIALS) below,
		// because every tab reads its arrays through mResources.
		mResources = getResources();

		// Every row click rebuilds the right pane, including a click on the tab that is already
		// shown.
		mLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The clicked row position is used directly as the tab index.
				showLeftListClickData(position);
			}
		});
		// The first tab is shown at startup so the right pane is filled before the user clicks
		// anything.
		showLeftListClickData(TAB_INITIALS);
	}

	/**
	 * Switches the screen to the tab at position. Each case reads that tab's array of section
	 * titles, and for title i it reads the array whose name ends in section_list_i, so a title and
	 * its item list are linked only by sharing an index. A position outside 0 to 9 matches no
	 * case: the right list then gets an empty map, and the header and description keep the
	 * previous tab's text.
	 */
	private void showLeftListClickData(int position) {
		// Stored first, but the left list only redraws with it when notifyDataSetChanged runs at
		// the end.
		mLeftAdapterData.setSelectedPos(position);
		String[] sectionArray;
		// LinkedHashMap keeps the titles in resource order, so the right list shows sections in
		// the same order as the title array. A repeated title replaces the earlier value but keeps
		// its first slot, so one group is lost.
		LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
		isBack = false;
		// Tabs without a description hide it again below
		mTxtDesc.setVisibility(View.VISIBLE);
		// For example, clicking the seventh left row gives position 6, which selects TAB_ABDOMEN.
		switch (position) {
		case TAB_INITIALS:
			mTxtHeader.setText(getString(R.string.title_initials));
			// Replaces whatever text the previous tab left. Tabs that hide the view leave the old
			// text in place, just not shown.
			mTxtDesc.setText(getString(R.string.physical_initial_desc));
			sectionArray = mResources
					.getStringArray(R.array.physical_initial_section);
			// Every title past index 2 falls to the final else. With five titles, i = 3 and i = 4
			// would both get physical_initial_section_list_3.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(
							sectionArray[i],
							mResources
									.getStringArray(R.array.physical_initial_section_list_0));
				} else if (i == 1) {
					data.put(
							sectionArray[i],
							mResources
									.getStringArray(R.array.physical_initial_section_list_1));
				} else if (i == 2) {
					data.put(
							sectionArray[i],
							mResources
									.getStringArray(R.array.physical_initial_section_list_2));
				} else {
					data.put(
							sectionArray[i],
							mResources
									.getStringArray(R.array.physical_initial_section_list_3));
				}
			}
			break;

		case TAB_HEAD:
			mTxtHeader.setText(getString(R.string.title_head));
			mTxtDesc.setText(getString(R.string.physical_head_desc));
			sectionArray = mResources
					.getStringArray(R.array.physical_head_section);
			// Index 7 and every index above it fall to the final else and share
			// physical_head_section_list_7.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_6));
				} else {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_head_section_list_7));
				}
			}
			break;

		case TAB_CRANIAL:
			mTxtHeader.setText(getString(R.string.title_cranial));
			// This tab has no description. GONE, unlike INVISIBLE, takes no layout space.
			mTxtDesc.setVisibility(View.GONE);
			sectionArray = mResources
					.getStringArray(R.array.physical_cranial_nerves_section);
			// From i = 9 upward, every title reuses physical_cranial_nerves_section_list_9.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_6));
				} else if (i == 7) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_7));
				} else if (i == 8) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_8));
				} else {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_cranial_nerves_section_list_9));
				}
			}
			break;

		case TAB_CHEST:
			mTxtHeader.setText(getString(R.string.title_chest));
			mTxtDesc.setText(getString(R.string.physical_chest_desc));
			sectionArray = mResources
					.getStringArray(R.array.physical_chest_section);
			// As with the cranial tab, any title at index 9 or above gets
			// physical_chest_section_list_9.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_6));
				} else if (i == 7) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_7));
				} else if (i == 8) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_8));
				} else {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_chest_section_list_9));
				}
			}
			break;

		case TAB_ARMS:
			mTxtHeader.setText(getString(R.string.title_arm));
			mTxtDesc.setVisibility(View.GONE);
			sectionArray = mResources
					.getStringArray(R.array.physical_arms_section);
			// There is no final else here. A title at index 8 or higher matches no branch, is
			// never put into the map, and so does not appear in the right list.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_6));
				} else if (i == 7) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_arms_section_list_7));
				}
			}
			break;

		case TAB_HANDS:
			mTxtHeader.setText(getString(R.string.title_hand));
			mTxtDesc.setText(getString(R.string.physical_hands_desc));
			sectionArray = mResources
					.getStringArray(R.array.physical_hands_section);
			// Only indices 0 to 7 are mapped. A ninth title (i = 8) is left out of the map.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_6));
				} else if (i == 7) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_hands_section_list_7));
				}
			}
			break;

		case TAB_ABDOMEN:
			mTxtHeader.setText(getString(R.string.title_abdomen));
			mTxtDesc.setText(getString(R.string.physical_abdomen_desc));
			sectionArray = mResources
					.getStringArray(R.array.physical_abdomen_section);
			// Only indices 0 to 16 have arrays. With 18 titles, the last one (i = 17) is skipped
			// and its section is not shown.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_6));
				} else if (i == 7) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_7));
				} else if (i == 8) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_8));
				} else if (i == 9) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_9));
				} else if (i == 10) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_10));
				} else if (i == 11) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_11));
				} else if (i == 12) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_12));
				} else if (i == 13) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_13));
				} else if (i == 14) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_14));
				} else if (i == 15) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_15));
				} else if (i == 16) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_abdomen_section_list_16));
				}
			}
			break;

		case TAB_GENITAL:
			mTxtHeader.setText(getString(R.string.title_genital));
			mTxtDesc.setVisibility(View.GONE);
			sectionArray = mResources
					.getStringArray(R.array.physical_genital_section);
			// Indices 0 to 6 only. Any eighth or later title gets no entry.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_genital_section_list_6));
				}
			}
			break;

		case TAB_LEGS:
			mTxtHeader.setText(getString(R.string.title_legs));
			mTxtDesc.setVisibility(View.GONE);
			sectionArray = mResources
					.getStringArray(R.array.physical_legs_section);
			// As with the genital tab, titles past index 6 are dropped.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_3));
				} else if (i == 4) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_4));
				} else if (i == 5) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_5));
				} else if (i == 6) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_legs_section_list_6));
				}
			}
			break;

		case TAB_BACK:
			mTxtHeader.setText(getString(R.string.title_back));
			mTxtDesc.setVisibility(View.GONE);
			sectionArray = mResources
					.getStringArray(R.array.physical_back_section);
			// Only the first four titles, indices 0 to 3, reach the map.
			for (int i = 0; i < sectionArray.length; i++) {
				if (i == 0) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_back_section_list_0));
				} else if (i == 1) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_back_section_list_1));
				} else if (i == 2) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_back_section_list_2));
				} else if (i == 3) {
					data.put(sectionArray[i],
							mResources
									.getStringArray(R.array.physical_back_section_list_3));
				}
			}
			break;
		}

		// A new adapter per switch replaces the previous tab's groups entirely. The map is passed
		// over exactly as it was built above.
		mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
		mRightList.setAdapter(mRightAdapterData);
		// Rebuilds the left rows so the position stored by setSelectedPos at the top of this
		// method is reflected in the list.
		mLeftAdapterData.notifyDataSetChanged();
	}

}
