/*
 * Drives a two-level browser of systemic complaints built entirely from string and string-array
 * resources. A tap on the left ListView, or the first call from onCreate, runs
 * showLeftListClickData, which fills the right ExpandableListView with one childless group per
 * complaint and installs that tab's own group-click listener. A tap on one of those groups runs
 * the listener, which shows the complaint's description and rebuilds the right list as section
 * titles with their item arrays. It then removes itself and records the tab in the view tag and in
 * isBack. onBackPressed reads that pair to go back to the complaint list instead of leaving the
 * activity.
 */
package com.garsatra.clinicals.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.garsatra.clinicals.R;
import com.garsatra.clinicals.ui.adapter.LeftListAdapter;
import com.garsatra.clinicals.ui.adapter.RightListAdapter;

import java.util.LinkedHashMap;

/**
 * Activity whose state lives in a few fields shared by every handler: the current right adapter,
 * the isBack flag and the right list's tag. Each screen is rebuilt from resources on every tap, so
 * nothing is cached between taps. onCreate always opens the general tab, whatever
 * savedInstanceState holds.
 */
public class SystemicActivity extends BaseActivity {
	/**
	 * Cached once in onCreate before any list tap can happen; every handler reads its string
	 * arrays through it.
	 */
	private Resources mResources;

	/**
	 * Adapter of the left tab list, kept so the selected row can be passed in and the list redrawn
	 * on each tab change.
	 */
	private LeftListAdapter mLeftAdapterData;
	/**
	 * Adapter the right list currently shows. It is replaced, never changed in place, each time a
	 * tab or a complaint is opened. The group-click listeners read the tapped complaint's title
	 * from it before they replace it.
	 */
	private RightListAdapter mRightAdapterData;
	/**
	 * True only while the right list shows a complaint's sections. Each group-click listener sets
	 * it right after storing its tab in the right list's tag, and showLeftListClickData clears it,
	 * so whenever it is true the tag holds an Integer.
	 */
	private boolean isBack=false;

	/**
	 * The tab indexes double as left-list row positions, because onItemClick passes the raw row
	 * position to showLeftListClickData, whose switch matches it against these values. Reordering
	 * the left rows without renumbering these constants would open the wrong complaint list; a
	 * position of 8 or more matches no case.
	 */
	private final int TAB_GENERAL=0,TAB_CVS=1, TAB_LUNG=2, TAB_KIDNEY=3, TAB_GIT=4, TAB_PSYCH=5, TAB_ENDO=6, TAB_SKELETAL=7;

	/**
	 * Left pane with one row per tab; its row positions are the TAB_ values above.
	 */
	private ListView mLeftList;
	/**
	 * Right pane; it holds either a tab's complaints as childless groups or a complaint's section
	 * titles with their items as children.
	 */
	private ExpandableListView mRightList;
	/**
	 * mTxtHeader shows the tab or complaint title; mTxtDesc shows a complaint's description and is
	 * hidden while a tab's complaint list is shown.
	 */
	private TextView mTxtHeader, mTxtDesc;

	/**
	 * Sets the layout before calling BaseActivity.onCreate, then looks up the views, wires the
	 * left list and opens the general tab. The views must be found and mResources cached before
	 * the showLeftListClickData call at the end, since that call uses all of them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.systemic_layout);
		super.onCreate(savedInstanceState);

		// The lookups have to follow setContentView; before it findViewById finds no views and
		// returns null.
		mTxtHeader = (TextView) findViewById(R.id.txtHeader);
		mTxtDesc = (TextView) findViewById(R.id.txtDesc);
		mLeftList = (ListView) findViewById(R.id.leftList);
		mRightList = (ExpandableListView) findViewById(R.id.rightList);
		// The scrolling movement method lets a long description scroll inside the TextView itself
		// rather than being cut off at the view's height.
		mTxtDesc.setMovementMethod(new ScrollingMovementMethod());

		// Receives TAB_LUNG (2) as its second argument; the chosen row is passed later through
		// setSelectedPos in showLeftListClickData, first with TAB_GENERAL before onCreate returns.
		mLeftAdapterData = new LeftListAdapter(getApplicationContext(),TAB_LUNG);
		mLeftList.setAdapter(mLeftAdapterData);
		// Cached before the listener is attached and before the first tab is loaded, the first
		// code that reads it.
		mResources = getResources();
		// The row position goes on unchanged, so it has to equal one of the TAB_ constants for the
		// tap to load a complaint list.
		mLeftList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showLeftListClickData(position);
			}
		});

		// Loads the general tab at start so the right pane is filled and onGeneralItemClick is the
		// first group-click listener.
		showLeftListClickData(TAB_GENERAL);
	}

	/**
	 * Switches the screen to one tab's complaint list: marks the row selected, clears isBack,
	 * hides the description, sets the header, builds a map with one key per complaint and an empty
	 * child array each, and installs that tab's listener on the right list. For a position
	 * matching no TAB_ constant, the header and the listener keep their earlier values and the
	 * right list gets an adapter over an empty map.
	 */
	private void showLeftListClickData(int position) {
		// Passed to the left adapter here; the redraw that shows it happens through
		// notifyDataSetChanged at the end of this method.
		mLeftAdapterData.setSelectedPos(position);
		// Cleared here because this method is also the way back from a complaint's details; after
		// it, the back key goes to super.onBackPressed.
		isBack=false;
		// GONE rather than INVISIBLE, so the hidden description takes no layout space.
		mTxtDesc.setVisibility(View.GONE);
		// LinkedHashMap keeps keys in insertion order, which here is the order of the resource
		// array. A complaint name that appears twice in an array yields one key at its first
		// position, so the list shows one group fewer and later group positions shift down by one.
		LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
		switch (position) {
			// Every case follows the same steps with its own header text, complaint array and
			// listener.
			case TAB_GENERAL:
				mTxtHeader.setText("General Complaints");
				// Each complaint gets an empty String[] as its children, so its group has nothing
				// to expand; the tab's OnGroupClickListener set below handles the tap instead.
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_general_sub_list)) {
					data.put(key, new String[0]);
				}
				// The listener is swapped per tab because a group position means a different
				// complaint in each tab: position 0 loads the systemic_headache resources under
				// onGeneralItemClick but the systemic_dyspnea ones under onCVSItemClick.
				mRightList.setOnGroupClickListener(onGeneralItemClick);
				break;
			case TAB_CVS:
				mTxtHeader.setText("CVS Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_cvs_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onCVSItemClick);
				break;
			case TAB_LUNG:
				mTxtHeader.setText("Lung Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_lungs_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onLungItemClick);
				break;
			case TAB_KIDNEY:
				mTxtHeader.setText("Kidney Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_kidney_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onKidneyItemClick);
				break;
			case TAB_GIT:
				mTxtHeader.setText("GIT Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_git_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onGitItemClick);
				break;
			case TAB_PSYCH:
				mTxtHeader.setText("Psych Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_psych_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onPsychItemClick);
				break;
			case TAB_ENDO:
				mTxtHeader.setText("Endo Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_endo_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onEndoItemClick);
				break;
			case TAB_SKELETAL:
				mTxtHeader.setText("Skeletal Complaints");
				for (final String key : mResources.getStringArray(R.array.systemic_left_list_item_skeletal_sub_list)) {
					data.put(key, new String[0]);
				}
				mRightList.setOnGroupClickListener(onSkeletalItemClick);
				break;
		}
		// A new adapter is built rather than refilling the old one, so mRightAdapterData always
		// matches what the right list shows, which the listeners rely on when they read the tapped
		// title.
		mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
		mRightList.setAdapter(mRightAdapterData);
		// Called after setSelectedPos so the left list redraws its rows with the new selection.
		mLeftAdapterData.notifyDataSetChanged();
	}

	/**
	 * Opens one complaint of the general tab. Each case reads a description string and a section
	 * array, then maps every section title to an item array picked by the title's index. Only
	 * group positions 0 to 5 have a case; any other position leaves the map empty and the
	 * description showing whatever text it held before.
	 */
	private OnGroupClickListener onGeneralItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// Made visible before the switch; the text itself is set inside each case.
			mTxtDesc.setVisibility(View.VISIBLE);
			// Read from the current adapter, which still holds the tab's complaint list. This has
			// to come before mRightAdapterData is replaced further down, or it would read a
			// section title of the new list.
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			// groupPosition indexes the keys built by showLeftListClickData, so these cases follow
			// the order of systemic_left_list_item_general_sub_list; inserting a complaint into
			// that array shifts every later case.
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_headache_desc));
					// Declared in case 0 and only reassigned in later cases; Java scopes it to the
					// whole switch block, and each case assigns it before reading it.
					String[] sectionArray = mResources.getStringArray(R.array.systemic_headache_section);
					// The section index picks the child array: indexes 0 and 1 get their own
					// lists, and every index from 2 on gets list_2. With five section titles, for
					// example, indexes 2, 3 and 4 all show the items of
					// systemic_headache_section_list_2.
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_headache_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_headache_section_list_1));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_headache_section_list_2));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_pain_general_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_pain_general_section);
					// Only index 0 is mapped; if systemic_pain_general_section held three titles,
					// the second and third would get no entry and would not appear.
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_pain_general_section_list_0));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_fever_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_fever_section);
					// Same split as case 0: indexes 0 and 1 have their own lists and any later
					// index reuses list_2.
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fever_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fever_section_list_1));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fever_section_list_2));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_vomiting_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_vomiting_section);
					// The systemic_vomiting resources also back case 5 of onGitItemClick, so
					// editing them changes both tabs; only the first section title is mapped in
					// either.
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_vomiting_section_list_0));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_diarrhea_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_diarrhea_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_diarrhea_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_diarrhea_section_list_1));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_diarrhea_section_list_2));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_cough_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_cough_section);
					// Four-way split: indexes 0 to 2 have their own lists and index 3 and beyond
					// all reuse list_3. The same cough resources back case 1 of onLungItemClick.
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_1));
						} else if (i == 2) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_3));
						}
					}
					break;
			}
			// The tab's complaint list is replaced by the chosen complaint's sections. The map is
			// rebuilt on every tap, so nothing from a previously opened complaint carries over.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			// With no listener, taps on section titles go to the ExpandableListView's default
			// handling, which expands or collapses the group to show its items. Leaving
			// onGeneralItemClick in place would treat a section tap as another complaint tap.
			mRightList.setOnGroupClickListener(null);
			// Stores the tab to return to, which onBackPressed passes straight to
			// showLeftListClickData.
			mRightList.setTag(TAB_GENERAL);
			// Set after the tag, so onBackPressed never sees isBack true without a tab stored.
			isBack=true;
			// Returning true consumes the tap, so the ExpandableListView does not also run its own
			// expand handling for it.
			return true;
		}
	};

	/**
	 * Same flow as onGeneralItemClick for the CVS tab, with nine complaints at positions 0 to 8
	 * and TAB_CVS stored in the tag. Several cases share resources with other tabs: dyspnea with
	 * the lung tab, and palpitations and postural hypotension with the endo tab.
	 */
	private OnGroupClickListener onCVSItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtDesc.setVisibility(View.VISIBLE);
			// Read before the adapter is replaced, for the same reason as in onGeneralItemClick.
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_dyspnea_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_dyspnea_section);
					// The trailing else sends index 3 and above to list_3, so every title in
					// systemic_dyspnea_section gets an entry.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_3));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_orthopnea_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_orthopnea_section);
					// Only the first section title is mapped; with two titles the second is
					// skipped.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_orthopnea_section_list_0));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_nocturnal_dyspnea_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_nocturnal_dyspnea_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_nocturnal_dyspnea_section_list_0));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_fatigue_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_fatigue_section);
					// No trailing else here: indexes 0 to 2 are mapped and any fourth or later
					// title is dropped. With sections A, B, C and D the map holds A, B and C.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fatigue_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fatigue_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_fatigue_section_list_2));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_palpitations_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_palpitations_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_2));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_postural_hypotension_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_postural_hypotension_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_2));
						}
					}
					break;
				case 6:
					mTxtDesc.setText(getString(R.string.systemic_blood_pressure_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_blood_pressure_section);
					// Six separate lists for indexes 0 to 5, the most of any complaint; a seventh
					// title would get no entry.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_2));
						} else if (i==3){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_3));
						} else if (i==4){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_4));
						} else if (i==5){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_blood_pressure_section_list_5));
						}
					}
					break;
				case 7:
					mTxtDesc.setText(getString(R.string.systemic_syncope_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_syncope_section);
					// Like dyspnea, a trailing else maps every title from index 3 on to list_3.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_syncope_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_syncope_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_syncope_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_syncope_section_list_3));
						}
					}
					break;
				case 8:
					mTxtDesc.setText(getString(R.string.systemic_swelling_edema_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_swelling_edema_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_swelling_edema_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_swelling_edema_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_swelling_edema_section_list_2));
						}
					}
					break;
			}
			// As in every listener, the new adapter, the cleared listener, the tag and the flag
			// are set together after the map is complete.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_CVS);
			isBack=true;
			return true;
		}
	};

	/**
	 * Lung tab version with six complaints at positions 0 to 5, storing TAB_LUNG. Cases 0 and 1
	 * read the same dyspnea and cough resources as onCVSItemClick and onGeneralItemClick, so edits
	 * to those arrays show up in both tabs.
	 */
	private OnGroupClickListener onLungItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			// The title still comes from the tab's adapter, which is replaced only after the
			// switch.
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			switch (groupPosition) {
				case 0:
					// Identical to case 0 of onCVSItemClick, including the trailing else that
					// sends index 3 and above to list_3.
					mTxtDesc.setText(getString(R.string.systemic_dyspnea_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_dyspnea_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dyspnea_section_list_3));
						}
					}
					break;
				case 1:
					// Same cough resources and four-way split as case 5 of onGeneralItemClick.
					mTxtDesc.setText(getString(R.string.systemic_cough_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_cough_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_1));
						} else if (i == 2) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cough_section_list_3));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_sputum_production_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_sputum_production_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_sputum_production_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_sputum_production_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_sputum_production_section_list_2));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_hemopsysis_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_hemopsysis_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hemopsysis_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hemopsysis_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hemopsysis_section_list_2));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_abnornal_chest_sounds_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_abnornal_chest_sounds_section);
					// Only index 0 of systemic_abnornal_chest_sounds_section is given a child
					// list.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abnornal_chest_sounds_section_list_0));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_chest_pain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_chest_pain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_chest_pain_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_chest_pain_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_chest_pain_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_chest_pain_section_list_3));
						}
					}
					break;
			}
			// Closes the same way as the other listeners; the stored TAB_LUNG sends the back key
			// to the lung list.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_LUNG);
			isBack=true;
			return true;
		}
	};

	/**
	 * Kidney tab version with seven complaints at positions 0 to 6, storing TAB_KIDNEY. Its
	 * abdominal pain case reads the same resources as case 0 of onGitItemClick, and its polyuria
	 * case the same as case 10 of onEndoItemClick.
	 */
	private OnGroupClickListener onKidneyItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			// Positions follow systemic_left_list_item_kidney_sub_list, as laid out by
			// showLeftListClickData for TAB_KIDNEY.
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_hematuria_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_hematuria_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematuria_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematuria_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematuria_section_list_2));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_flank_pain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_flank_pain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flank_pain_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flank_pain_section_list_1));
						} else if (i == 2) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flank_pain_section_list_2));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_abdominal_pain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_abdominal_pain_section);
					// The trailing else maps every title past index 2 to list_3.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_2));
						}else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_3));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_oliguria_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_oliguria_section);
					// Indexes 0 and 1 only; any later title is skipped.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_oliguria_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_oliguria_section_list_1));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_polyuria_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_polyuria_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_2));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_nocturia_frequency_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_nocturia_frequency_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_nocturia_frequency_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_nocturia_frequency_section_list_1));
						}
					}
					break;
				case 6:
					mTxtDesc.setText(getString(R.string.systemic_urine_incontinence_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_urine_incontinence_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_urine_incontinence_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_urine_incontinence_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_urine_incontinence_section_list_2));
						}
					}
					break;
			}
			// Same closing steps; TAB_KIDNEY in the tag brings the back key to the kidney list.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_KIDNEY);
			isBack=true;
			return true;
		}
	};

	/**
	 * GIT tab version with ten complaints at positions 0 to 9, storing TAB_GIT. Cases 0, 5 and 8
	 * read the abdominal pain, vomiting and weight loss resources also used by the kidney, general
	 * and endo tabs.
	 */
	private OnGroupClickListener onGitItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_abdominal_pain_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_abdominal_pain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_2));
						}else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_pain_section_list_3));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_dysphagia_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_dysphagia_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dysphagia_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dysphagia_section_list_1));
						} else if (i == 2) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dysphagia_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_dysphagia_section_list_3));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_heart_burn_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_heart_burn_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heart_burn_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heart_burn_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heart_burn_section_list_2));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_odynophagia_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_odynophagia_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_odynophagia_section_list_0));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_flatulence_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_flatulence_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flatulence_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flatulence_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_flatulence_section_list_2));
						}
					}
					break;
				case 5:
					// Only the first vomiting section is mapped, as in case 3 of
					// onGeneralItemClick.
					mTxtDesc.setText(getString(R.string.systemic_vomiting_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_vomiting_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_vomiting_section_list_0));
						}
					}
					break;
				case 6:
					mTxtDesc.setText(getString(R.string.systemic_constipation_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_constipation_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_constipation_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_constipation_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_constipation_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_constipation_section_list_3));
						}
					}
					break;
				case 7:
					mTxtDesc.setText(getString(R.string.systemic_abdominal_distension_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_abdominal_distension_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_abdominal_distension_section_list_0));
						}
					}
					break;
				case 8:
					mTxtDesc.setText(getString(R.string.systemic_weight_loss_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_weight_loss_section);
					// Shared with case 0 of onEndoItemClick; the trailing else maps index 3 and
					// above to list_3.
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_3));
						}
					}
					break;
				case 9:
					mTxtDesc.setText(getString(R.string.systemic_hematemesis_malena_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_hematemesis_malena_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematemesis_malena_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematemesis_malena_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematemesis_malena_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_hematemesis_malena_section_list_3));
						}
					}
					break;
			}
			// Same closing steps as the other listeners, with TAB_GIT in the tag.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_GIT);
			isBack=true;
			return true;
		}
	};

	/**
	 * Psych tab version with eight complaints at positions 0 to 7, storing TAB_PSYCH. Here every
	 * section title gets an empty child array, so the sections show as plain titles with nothing
	 * to expand, and no _list_ arrays are read.
	 */
	private OnGroupClickListener onPsychItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_appearance_behaviour_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_appearance_behaviour_section);
					// Every index is mapped, so all titles in the section array appear; a repeated
					// title still collapses into one entry.
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_mental_status_question_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_mental_status_question_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_emotional_state_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_emotional_state_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_behaviour_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_behaviour_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_speech_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_speech_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_anxiety_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_anxiety_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 6:
					mTxtDesc.setText(getString(R.string.systemic_depression_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_depression_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
				case 7:
					mTxtDesc.setText(getString(R.string.systemic_delusions_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_delusions_section);
					for (int i = 0; i < sectionArray.length; i++) {
						data.put(sectionArray[i], new String[0]);
					}
					break;
			}
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_PSYCH);
			isBack=true;
			return true;
		}
	};

	/**
	 * Endo tab version with eleven complaints at positions 0 to 10, storing TAB_ENDO. Six cases
	 * reuse resources of other tabs: weight loss, palpitations, postural hypotension, muscle
	 * weakness, muscle cramps and polyuria.
	 */
	private OnGroupClickListener onEndoItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			// Positions follow systemic_left_list_item_endo_sub_list; it needs eleven entries for
			// case 10 to be reachable.
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_weight_loss_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_weight_loss_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_loss_section_list_3));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_weight_gain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_weight_gain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_gain_section_list_0));
						} else if (i == 1) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_gain_section_list_1));
						} else if (i == 2) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_gain_section_list_2));
						} else {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_weight_gain_section_list_3));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_muscle_weakness_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_muscle_weakness_section);
					for (int i = 0; i < sectionArray.length; i++) {
						// Only index 0 is mapped here, as in case 4 of onSkeletalItemClick.
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_weakness_section_list_0));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_cold_intolerance_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_cold_intolerance_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cold_intolerance_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_cold_intolerance_section_list_1));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_heat_intolerance_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_heat_intolerance_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heat_intolerance_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heat_intolerance_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heat_intolerance_section_list_2));
						} else{
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_heat_intolerance_section_list_3));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_palpitations_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_palpitations_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_palpitations_section_list_2));
						}
					}
					break;
				case 6:
					mTxtDesc.setText(getString(R.string.systemic_postural_hypotension_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_postural_hypotension_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_postural_hypotension_section_list_2));
						}
					}
					break;
				case 7:
					mTxtDesc.setText(getString(R.string.systemic_muscle_cramps_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_muscle_cramps_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_2));
						}
					}
					break;
				case 8:
					mTxtDesc.setText(getString(R.string.systemic_impotence_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_impotence_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_impotence_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_impotence_section_list_1));
						}
					}
					break;
				case 9:
					mTxtDesc.setText(getString(R.string.systemic_polydipsia_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_polydipsia_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polydipsia_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polydipsia_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polydipsia_section_list_2));
						}
					}
					break;
				// Case 10 is the highest group position any listener handles; a tab array with
				// more complaints than its listener has cases opens an empty section list.
				case 10:
					mTxtDesc.setText(getString(R.string.systemic_polyuria_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_polyuria_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_0));
						} else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_polyuria_section_list_2));
						}
					}
					break;
				}
			// Same closing steps, with TAB_ENDO in the tag.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_ENDO);
			isBack=true;
			return true;
		}
	};

	/**
	 * Skeletal tab version with six complaints at positions 0 to 5, storing TAB_SKELETAL. Cases 0
	 * to 4 map only the first section title; case 5 maps indexes 0 to 2 with the same muscle
	 * cramps resources as case 7 of onEndoItemClick.
	 */
	private OnGroupClickListener onSkeletalItemClick = new OnGroupClickListener() {
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			mTxtHeader.setText(mRightAdapterData.getGroup(groupPosition));
			mTxtDesc.setVisibility(View.VISIBLE);
			LinkedHashMap<String, String[]> data = new LinkedHashMap<String, String[]>();
			switch (groupPosition) {
				case 0:
					mTxtDesc.setText(getString(R.string.systemic_myalgia_desc));
					String[] sectionArray = mResources.getStringArray(R.array.systemic_myalgia_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if (i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_myalgia_section_list_0));
						}
					}
					break;
				case 1:
					mTxtDesc.setText(getString(R.string.systemic_arthralgia_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_arthralgia_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_arthralgia_section_list_0));
						}
					}
					break;
				case 2:
					mTxtDesc.setText(getString(R.string.systemic_low_back_pain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_low_back_pain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_low_back_pain_section_list_0));
						}
					}
					break;
				case 3:
					mTxtDesc.setText(getString(R.string.systemic_back_pain_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_back_pain_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_back_pain_section_list_0));
						}
					}
					break;
				case 4:
					mTxtDesc.setText(getString(R.string.systemic_muscle_weakness_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_muscle_weakness_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_weakness_section_list_0));
						}
					}
					break;
				case 5:
					mTxtDesc.setText(getString(R.string.systemic_muscle_cramps_desc));
					sectionArray = mResources.getStringArray(R.array.systemic_muscle_cramps_section);
					for (int i = 0; i < sectionArray.length; i++) {
						if ( i == 0) {
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_0));
						}else if (i==1){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_1));
						} else if (i==2){
							data.put(sectionArray[i], mResources.getStringArray(R.array.systemic_muscle_cramps_section_list_2));
						}
					}
					break;
				}
			// Same closing steps as the other listeners; the tag now sends the back key to the
			// skeletal list.
			mRightAdapterData = new RightListAdapter(getApplicationContext(), data);
			mRightList.setAdapter(mRightAdapterData);
			mRightList.setOnGroupClickListener(null);
			mRightList.setTag(TAB_SKELETAL);
			isBack=true;
			return true;
		}
	};

	/**
	 * The tag is read only when isBack is true, and every listener stores its tab before setting
	 * isBack, so the unboxed value is always one of the TAB_ constants. When isBack is false,
	 * which is the case on any tab's complaint list, the key goes to BaseActivity's back handling.
	 */
	@Override
	public void onBackPressed() {
		// From a complaint's details, go back to the list of the tab stored in the tag
		if (isBack)
			showLeftListClickData((int) mRightList.getTag());
		else
			super.onBackPressed();
	}
}
