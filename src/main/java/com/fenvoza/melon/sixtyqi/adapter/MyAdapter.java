/*
 * Holds the list passed in and changes it directly. moveItem reorders it for DragGridView. A tap
 * on the delete mark removes the item and passes the removed entity and its old index to
 * MenuManageActivity.clearSelection. setEdit and endEdit toggle edit mode, and endEdit also saves
 * the whole list. The context must be a MenuManageActivity, because the delete handler casts it.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.View.drag.DragGridView;
import com.fenvoza.melon.sixtyqi.activity.MenuManageActivity;
import com.fenvoza.melon.sixtyqi.base.MyApplication;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The selected channels of MenuManageActivity's DragGridView. In edit mode each item shows its
 * delete mark; tapping it removes the channel, and items can be dragged to a new place.
 */
public class MyAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    private Context context;
    /**
     * Used only to save the list in endEdit.
     */
    private MyApplication app;
    private List<MenuEntity> menuList;
    private boolean isEdit = false;

    public MyAdapter(Context context, MyApplication app, List<MenuEntity> menuList) {
        this.context = context;
        this.app = app;
        this.menuList = menuList;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    /**
     * Keeps the edited list under "UsersTemp", which MenuManageActivity copies to "Users" right
     * after this call.
     */
    public void endEdit() {
        isEdit = false;
        // The cast requires the list object itself to be Serializable, or it throws
        // ClassCastException.
        app.saveObject((Serializable) menuList, "UsersTemp");
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return isEdit;
    }

    @Override
    public void moveItem(int from, int to) {
        // Remove, then insert at the target: moving 1 to 3 in [A,B,C,D,E] gives [A,C,D,B,E]. The
        // items in between shift one place toward from.
        menuList.add(to, menuList.remove(from));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.items_cate_child, parent, false);
        ImageView nameImage = (ImageView) convertView.findViewById(R.id.tv_item_cate_child_name);
        ImageView deleteImage = (ImageView) convertView.findViewById(R.id.delete_img);
        // Looks up the entity's res string as a mipmap name. getIdentifier returns 0 when nothing
        // matches, and setBackgroundResource(0) clears the background.
        nameImage.setBackgroundResource(context.getResources().getIdentifier(menuList.get(position).getRes(), "mipmap", context.getPackageName()));
        deleteImage.setBackgroundResource(R.mipmap.menu_delete);
        // Views are recycled, so visibility is set on every bind.
        deleteImage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // A new listener is attached on each bind and captures this row's position at that moment.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler does not call notifyDataSetChanged itself.
                MenuEntity menu = menuList.remove(position);
                ((MenuManageActivity) context).clearSelection(menu, position);
            }
        });
        return convertView;
    }
}
