/*
 * Shows a two-pane screen, with a left list of section titles and a right expandable list of that
 * section's headings loaded from string-array resources. A tap on a left row passes its position
 * to showLeftListClickData. That method sets the header text, builds a fresh map of headings and
 * installs a new right adapter. The TAB constants are compared against the raw row position, so
 * their values must follow the left list's row order.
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
import com.garsatra.clinicals.ui.adapter.GeneralRightListAdapter;
import com.garsatra.clinicals.ui.adapter.LeftListAdapter;

import java.util.LinkedHashMap;

public class GeneralActivity extends BaseActivity {
	private ListView mLeftList;
	private ExpandableListView mRightList;
	private LeftListAdapter mLeftAdapterData;
	private GeneralRightListAdapter mRightAdapterData;
	private Resources mResources;
	private TextView mTxtHeader;
	private TextView mTxtDesc;
	private boolean isBack = false;
	

	private final int TAB_START = 0;
	private final int TAB_INITIAL = 1;
	private final int TAB_CHIEF = 2;
	private final int TAB_HOPI = 3;
	private final int TAB_PMH = 4;
	private final int TAB_PERSONAL = 5;
	private final int TAB_SOCIAL = 6;
	private final int TAB_FAMILY = 7;
	private final int TAB_DRUGS = 8;
	private final int TAB_ACTIVITY = 9;

	private final int TAB_OBS = 10;
	private final int TAB_GYNAEC = 11;

	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.general_layout);
		super.onCreate(savedInstanceState);

		mTxtHeader = (TextView) findViewById(R.id.txtHeader);
		mTxtDesc = (TextView) findViewById(R.id.txtDesc);
		mLeftList = (ListView) findViewById(R.id.leftList);
		mRightList = (ExpandableListView) findViewById(R.id.rightList);
		mTxtDesc.setMovementMethod(new ScrollingMovementMethod());

		// The left adapter is built once and reused; later selections only change it through
		// setSelectedPos.
		mLeftAdapterData = new LeftListAdapter(getApplicationContext(),
				TAB_INITIAL);
		mLeftList.setAdapter(mLeftAdapterData);

		mResources = getResources();

		mLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				showLeftListClickData(position);
			}

		});
		// Opens on the first section, position 0, as if its row had been tapped, so the header and
		// right list are filled before any user input.
		showLeftListClickData(TAB_START);

	}

	/**
	 * Renders the section at the given left-list position. Each case fetches one string array and
	 * maps every entry to an empty child array, so the right list shows group headings with
	 * nothing under them. LinkedHashMap keeps the resource order, and a repeated heading collapses
	 * into one group.
	 */
	private void showLeftListClickData(int position) {
		mLeftAdapterData.setSelectedPos(position);

		isBack = false;
		// The description panel is hidden again on every section change.
		mTxtDesc.setVisibility(View.GONE);
		LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();

		// A position outside 0 to 11 matches no case, so the header keeps its previous text and
		// the right list is given an empty map.
		switch (position) {

		case TAB_START:

			mTxtHeader.setText(getString(R.string.title_start));
			String[] content = mResources
					.getStringArray(R.array.general_left_list_item_start_sub_list);

			// For example, an array of three headings gives three groups, each with a zero-length
			// child array.
			for (String head : content) {
				data.put(head, new String[] {});
			}
			break;

		case TAB_INITIAL:

			mTxtHeader.setText(getString(R.string.title_initial));
			content = mResources
					.getStringArray(R.array.general_left_list_item_initial_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_CHIEF:
			mTxtHeader.setText(getString(R.string.title_chief_comp));
			content = mResources
					.getStringArray(R.array.general_left_list_item_chief_comp_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_HOPI:
			mTxtHeader.setText(getString(R.string.title_hopi));
			content = mResources
					.getStringArray(R.array.general_left_list_item_hopi_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_PMH:
			mTxtHeader.setText(getString(R.string.title_pmh));
			content = mResources
					.getStringArray(R.array.general_left_list_item_pmh_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_PERSONAL:
			mTxtHeader.setText(getString(R.string.title_personal));
			content = mResources
					.getStringArray(R.array.general_left_list_item_personal_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_SOCIAL:
			mTxtHeader.setText(getString(R.string.title_social));
			content = mResources
					.getStringArray(R.array.general_left_list_item_social_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_FAMILY:
			mTxtHeader.setText(getString(R.string.title_family));
			content = mResources
					.getStringArray(R.array.general_left_list_item_family_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_DRUGS:
			mTxtHeader.setText(getString(R.string.title_drug));
			content = mResources
					.getStringArray(R.array.general_left_list_item_drugs_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_ACTIVITY:
			mTxtHeader.setText(getString(R.string.title_activity));
			content = mResources
					.getStringArray(R.array.general_left_list_item_activity_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_OBS:
			mTxtHeader.setText(getString(R.string.title_obs));
			content = mResources
					.getStringArray(R.array.general_left_list_item_obs_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		case TAB_GYNAEC:
			mTxtHeader.setText(getString(R.string.title_gynaec));
			content = mResources
					.getStringArray(R.array.general_left_list_item_gynaec_sub_list);

			for (String head : content) {

				data.put(head, new String[] {});
			}
			break;
		}

		// A new adapter is built on each selection rather than the existing one being updated.
		mRightAdapterData = new GeneralRightListAdapter(
				getApplicationContext(), data);

		mRightList.setAdapter(mRightAdapterData);

		// Refreshes the left list so its rows rebind after setSelectedPos changed the selected
		// position.
		mLeftAdapterData.notifyDataSetChanged();

	}

}
