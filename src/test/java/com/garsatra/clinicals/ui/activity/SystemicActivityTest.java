/*
 * Checks the Systemic screen's two levels. The left list picks one of eight systems, and the right
 * list first shows that system's complaints. Clicking a complaint replaces them with its sections
 * and questions and sets the header and description. Back returns to the complaints first and only
 * then finishes the activity. Each test gets a fresh activity with its views cached in fields. The
 * tables are parallel to the left list.
 */
package com.garsatra.clinicals.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.garsatra.clinicals.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemicActivityTest {

	/**
	 * The header is the entry plus " Complaints"; for example, index 1 gives "CVS Complaints".
	 */
	private static final String[] HEADERS = { "General", "CVS", "Lung", "Kidney", "GIT", "Psych",
			"Endo", "Skeletal" };
	private static final int[] ICONS = { R.drawable.general_tb, R.drawable.cvs_tb, R.drawable.lungs_tb,
			R.drawable.kidney_tb, R.drawable.git_tb, R.drawable.psych_tb, R.drawable.endo_tb,
			R.drawable.skeletal_tb };
	/**
	 * Index s of HEADERS, ICONS and COMPLAINTS all describe left row s.
	 */
	private static final int[] COMPLAINTS = { R.array.systemic_left_list_item_general_sub_list,
			R.array.systemic_left_list_item_cvs_sub_list, R.array.systemic_left_list_item_lungs_sub_list,
			R.array.systemic_left_list_item_kidney_sub_list, R.array.systemic_left_list_item_git_sub_list,
			R.array.systemic_left_list_item_psych_sub_list, R.array.systemic_left_list_item_endo_sub_list,
			R.array.systemic_left_list_item_skeletal_sub_list };
	/** The resources of each system's complaints, in the order of its list. */
	private static final String[][] DETAILS = {
			{ "headache", "pain_general", "fever", "vomiting", "diarrhea", "cough" },
			{ "dyspnea", "orthopnea", "nocturnal_dyspnea", "fatigue", "palpitations",
					"postural_hypotension", "blood_pressure", "syncope", "swelling_edema" },
			{ "dyspnea", "cough", "sputum_production", "hemopsysis", "abnornal_chest_sounds",
					"chest_pain" },
			{ "hematuria", "flank_pain", "abdominal_pain", "oliguria", "polyuria", "nocturia_frequency",
					"urine_incontinence" },
			{ "abdominal_pain", "dysphagia", "heart_burn", "odynophagia", "flatulence", "vomiting",
					"constipation", "abdominal_distension", "weight_loss", "hematemesis_malena" },
			{ "appearance_behaviour", "mental_status_question", "emotional_state", "behaviour",
					"speech", "anxiety", "depression", "delusions" },
			{ "weight_loss", "weight_gain", "muscle_weakness", "cold_intolerance", "heat_intolerance",
					"palpitations", "postural_hypotension", "muscle_cramps", "impotence", "polydipsia",
					"polyuria" },
			{ "myalgia", "arthralgia", "low_back_pain", "back_pain", "muscle_weakness",
					"muscle_cramps" } };

	private SystemicActivity mActivity;
	private Resources mResources;
	private ListView mLeftList;
	private ExpandableListView mRightList;
	private TextView mHeader, mDesc;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(SystemicActivity.class).setup().get();
		mResources = mActivity.getResources();
		mLeftList = (ListView) mActivity.findViewById(R.id.leftList);
		mRightList = (ExpandableListView) mActivity.findViewById(R.id.rightList);
		mHeader = (TextView) mActivity.findViewById(R.id.txtHeader);
		mDesc = (TextView) mActivity.findViewById(R.id.txtDesc);
	}

	private String[] groups() {
		// The adapter is fetched on every call, so it reflects whatever the last click put into
		// the list.
		ExpandableListAdapter adapter = mRightList.getExpandableListAdapter();
		String[] shown = new String[adapter.getGroupCount()];
		for (int g = 0; g < shown.length; g++) {
			shown[g] = (String) adapter.getGroup(g);
		}
		return shown;
	}

	private String[] array(String name) {
		// A missing name gives id 0, which makes getStringArray throw and fail the test at that
		// resource.
		return mResources.getStringArray(mResources.getIdentifier(name, "array", mActivity.getPackageName()));
	}

	private void assertComplaints(int system) {
		assertEquals(HEADERS[system] + " Complaints", mHeader.getText().toString());
		// The complaint level never shows a description, unlike a complaint's own detail level.
		assertEquals(View.GONE, mDesc.getVisibility());
		assertArrayEquals(mResources.getStringArray(COMPLAINTS[system]), groups());
	}

	@Test
	public void eachSystemShowsItsIconAndComplaints() {
		assertEquals(8, mLeftList.getCount());
		assertComplaints(0);
		// Counting down makes the first click leave system 0, and the walk ends back on it.
		for (int s = 7; s >= 0; s--) {
			mLeftList.performItemClick(null, s, s);
			assertComplaints(s);
			GeneralActivityTest.assertSelectedRow(mLeftList, s);
			View row = mLeftList.getAdapter().getView(s, null, mLeftList);
			assertEquals(View.VISIBLE, row.findViewById(R.id.icon).getVisibility());
			// Unlike General rows, each Systemic row shows an icon drawn from its own system's
			// drawable.
			assertEquals(ICONS[s], shadowOf(row.findViewById(R.id.icon).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void eachComplaintOpensItsDetailsAndBackReturns() {
		for (int s = 0; s < 8; s++) {
			mLeftList.performItemClick(null, s, s);
			String[] complaints = groups();
			// Keeps DETAILS in step with the complaint arrays: one resource name per complaint, in
			// order.
			assertEquals(DETAILS[s].length, complaints.length);
			for (int c = 0; c < complaints.length; c++) {
				// For example, system 1 with complaint 2 gives systemic_nocturnal_dyspnea, read as
				// systemic_nocturnal_dyspnea_desc and systemic_nocturnal_dyspnea_section.
				String name = "systemic_" + DETAILS[s][c];
				// Complaints are the right list's groups, so clicking position c opens complaint
				// c.
				mRightList.performItemClick(null, c, c);
				// The header switches to the complaint's own title, without the " Complaints"
				// suffix.
				assertEquals(complaints[c], mHeader.getText().toString());
				assertEquals(View.VISIBLE, mDesc.getVisibility());
				assertEquals(mActivity.getString(mResources.getIdentifier(name + "_desc", "string",
						mActivity.getPackageName())), mDesc.getText().toString());
				String[] sections = array(name + "_section");
				assertArrayEquals(name, sections, groups());
				ExpandableListAdapter adapter = mRightList.getExpandableListAdapter();
				for (int g = 0; g < sections.length; g++) {
					// Psych sections (system 5) are expected to have no questions, so no list
					// arrays are read for them.
					String[] questions = s == 5 ? new String[0] : array(name + "_section_list_" + g);
					assertEquals(name + " " + g, questions.length, adapter.getChildrenCount(g));
					for (int q = 0; q < questions.length; q++) {
						assertEquals(questions[q], adapter.getChild(g, q));
					}
				}
				// A section now expands instead of being read as a complaint
				mRightList.performItemClick(null, 0, 0);
				assertTrue(mRightList.isGroupExpanded(0));
				// The header still names the complaint, so this click did not select a new
				// complaint.
				assertEquals(complaints[c], mHeader.getText().toString());

				// The first back restores the complaint level and must not finish the activity.
				mActivity.onBackPressed();
				assertComplaints(s);
				assertFalse(mActivity.isFinishing());
			}
		}
		// Once only complaints are shown, back goes on to finish the activity.
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
	}
}
