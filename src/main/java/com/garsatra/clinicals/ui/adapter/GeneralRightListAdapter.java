package com.garsatra.clinicals.ui.adapter;

import android.content.Context;

import com.garsatra.clinicals.R;

import java.util.LinkedHashMap;

/**
 * The General screen's heads, drawn from their own group row.
 */
public class GeneralRightListAdapter extends RightListAdapter {

	public GeneralRightListAdapter(Context context, LinkedHashMap<String, String[]> data) {
		super(context, data);
		// Set after super so it replaces the default group row. Only getGroupView reads it; child
		// rows keep the shared layout.
		mGroupLayout = R.layout.general_right_group_layout;
	}
}
