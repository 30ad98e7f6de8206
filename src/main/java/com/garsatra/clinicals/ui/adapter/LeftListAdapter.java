/*
 * Supplies the rows of a left-hand list whose labels come from one of three string-array
 * resources, chosen by the tab number given to the constructor. getView inflates or reuses a row,
 * highlights the row at selectedPos, and shows a per-row icon only for tab 2. setSelectedPos does
 * not notify the list, so a new highlight appears only when rows are next drawn.
 */
package com.garsatra.clinicals.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsatra.clinicals.R;

public class LeftListAdapter extends BaseAdapter {

	private Context mContext;
	private String[] mData;
	private LayoutInflater mInflator;
	/**
	 * Indexed directly by row position in tab 2, so the systemic list may hold at most eight
	 * items.
	 */
	private int[] icon = { R.drawable.general_tb, R.drawable.cvs_tb,
		R.drawable.lungs_tb, R.drawable.kidney_tb, R.drawable.git_tb,
		R.drawable.psych_tb, R.drawable.endo_tb, R.drawable.skeletal_tb};
	private int selectedPos = 0;
	private int tab = 0;

	public LeftListAdapter(Context context, int tab) {
		mContext = context;
		mInflator = LayoutInflater.from(context);
		this.tab = tab;
		// A tab other than 1, 2 or 3 leaves mData null, and getCount would then throw.
		if (tab == 1) {
			mData = context.getResources().getStringArray(R.array.general_left_list);
		} else if (tab == 2) {
			mData = context.getResources().getStringArray(R.array.systemic_left_list);
		} else if (tab == 3) {
			mData = context.getResources().getStringArray(R.array.physical_left_list);
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return mData.length;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Rows are identified only by position; no item object or id is exposed.
		return null;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its ViewHolder as a tag, which skips the findViewById
		// lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflator.inflate(R.layout.systemic_left_list_layout, null);
			holder.layout = (LinearLayout)convertView.findViewById(R.id.rootLayout);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.txt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position == selectedPos) {
			holder.layout.setBackgroundResource(R.drawable.left_list_selected);
		} else {
			holder.layout.setBackgroundResource(R.drawable.left_list_normal);
		}
		// Other tabs keep the icon's space (INVISIBLE, not GONE) and pad the title instead.
		if (tab == 2) {
			holder.icon.setBackgroundResource(icon[position]);
		} else {
			holder.icon.setVisibility(View.INVISIBLE);
			holder.title.setPadding(5, 15, 5, 5);
		}
		
		holder.title.setText(mData[position]);
		return convertView;
	}

	public void setSelectedPos(int selectedPos) {
		this.selectedPos = selectedPos;
	}

	/**
	 * Caches the three child views of one inflated row.
	 */
	class ViewHolder {
		LinearLayout layout;
		ImageView icon;
		TextView title;
	}
}
