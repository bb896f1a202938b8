/*
 * Maps popup positions onto ChooserModel indexes. The default at index 0 stays hidden unless
 * setRows asks for it, and a footer row caps the list.
 */
package com.mivorio.dev355173.app411439;

import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of ActivityChooserView's popup: activity rows (type 0), at most maxActivityCount of them,
 * then a footer row (type 1) that shows all activities when more are listed than that.
 */
final class ChooserAdapter extends BaseAdapter {
    private final ChooserModel dataModel;
    /**
     * Until setRows is called, no count can exceed this value, so there is no footer.
     */
    private int maxActivityCount = Integer.MAX_VALUE;
    private boolean showDefaultActivity = false;

    ChooserAdapter(ChooserModel dataModel) {
        this.dataModel = dataModel;
    }

    ChooserModel getDataModel() {
        return dataModel;
    }

    ResolveInfo getDefaultActivity() {
        return dataModel.getDefaultActivity();
    }

    boolean getShowDefaultActivity() {
        return showDefaultActivity;
    }

    /**
     * Lists the default activity too (showDefaultActivity), or only the others, at most
     * maxActivityCount of them.
     */
    void setRows(boolean showDefaultActivity, int maxActivityCount) {
        this.showDefaultActivity = showDefaultActivity;
        this.maxActivityCount = maxActivityCount;
        notifyDataSetChanged();
    }

    private int listedActivityCount() {
        int count = dataModel.getActivityCount();
        // Without the default, one row fewer is listed, and an empty model stays at 0 instead of
        // -1. For example, six activities give five rows.
        return (showDefaultActivity || count == 0) ? count : count - 1;
    }

    private boolean hasFooter() {
        return listedActivityCount() > maxActivityCount;
    }

    @Override
    public int getCount() {
        // Example: five listed rows with maxActivityCount 4 give four activity rows plus the
        // footer, so the count is 5.
        return hasFooter() ? maxActivityCount + 1 : listedActivityCount();
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep footer rows and activity rows in separate recycling pools. Both
        // types use the same layout, so the TextView cast below holds for either.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always sits just after the last activity row, at position maxActivityCount.
        return (hasFooter() && position == maxActivityCount) ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == 1) {
            return null;
        }
        // Skipping the default shifts every position by one, so position 0 is model index 1.
        return dataModel.getActivity(showDefaultActivity ? position : position + 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        if (getItemViewType(position) == 1) {
            row.setText(R.string.chooser_see_all);
        } else {
            row.setText(((ResolveInfo) getItem(position)).loadLabel(parent.getContext().getPackageManager()));
        }
        return row;
    }
}
