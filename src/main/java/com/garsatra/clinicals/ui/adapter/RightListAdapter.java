/*
 * Adapts an ordered map of group titles to child-string arrays for an expandable list. The
 * constructor copies the map's keys into an array once, so group positions follow the map's
 * insertion order. Every lookup goes from position to key to array, and keys added to the map
 * later are never seen. Subclasses choose the group row by assigning the layout field in their
 * constructor.
 */
package com.garsatra.clinicals.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garsatra.clinicals.R;

import java.util.LinkedHashMap;

/**
 * Expandable list of sections: each key of the map is a group, in the map's order, and its array
 * holds that group's children.
 */
public class RightListAdapter extends BaseExpandableListAdapter {

	private LinkedHashMap<String, String[]> mData;
	private String[] mGroups;
	private LayoutInflater mInflator;
	protected int mGroupLayout = R.layout.right_group_layout;

	public RightListAdapter(Context context, LinkedHashMap<String, String[]> data) {
		mInflator = LayoutInflater.from(context);
		mData = data;
		mGroups = data.keySet().toArray(new String[data.size()]);
	}

	@Override
	public int getGroupCount() {
		return mGroups.length;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A key mapped to an empty array gives a group with no children. A null array throws
		// NullPointerException here.
		return mData.get(mGroups[groupPosition]).length;
	}

	@Override
	public String getGroup(int groupPosition) {
		return mGroups[groupPosition];
	}

	@Override
	public String getChild(int groupPosition, int childPosition) {
		return mData.get(mGroups[groupPosition])[childPosition];
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Ids are bare positions, so child ids repeat across groups; returning false keeps the list
	 * from relying on them across data changes.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled rows keep their old text, so the text is set on every call, whether the
			// view is fresh or reused.
			convertView = mInflator.inflate(mGroupLayout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.txt)).setText(getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Every screen's children use this single row layout, whatever the group layout is.
			convertView = mInflator.inflate(R.layout.systemic_right_list_layout, parent, false);
		}
		((TextView) convertView.findViewById(R.id.txt)).setText(getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
