/*
 * Each group is a MenuEntity, and its getChilds list becomes that group's only child row. The edit
 * flag lives here and is handed to each new MenuChildAdapter. startEdit and endEdit flip the flag
 * and call notifyDataSetChanged, so the list rebuilds the child grids with the new value. The
 * group view is the inflated layout itself, cast to a TextView.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;

import java.util.List;

/**
 * All channels of MenuManageActivity, by group: each group is a title and one child, a grid of
 * the group's channels drawn by MenuChildAdapter (which shows the add marks in edit mode).
 */
public class MenuExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<MenuEntity> groups;
    private boolean isEdit = false;

    public MenuExpandableAdapter(Context context, List<MenuEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void startEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, because the whole channel list is shown as a single grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's entire child list for any childPosition, which matches the single
        // child.
        return groups.get(groupPosition).getChilds();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change when the groups change; false tells the list not to
        // rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_group, parent, false);
        ((TextView) convertView).setText(groups.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A grid inside a list row shows all its rows only if it is measured at its full height.
        GridView gridView = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. With AT_MOST,
                // the grid reports the height of all its rows.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        gridView.setNumColumns(4);
        // A new grid and adapter are built on every call and convertView is never reused, so each
        // rebind carries the current isEdit.
        gridView.setAdapter(new MenuChildAdapter(context, groups.get(groupPosition).getChilds(), isEdit));
        return gridView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list's child click listener never fires; taps are left to the
        // grid's own cells.
        return false;
    }
}
