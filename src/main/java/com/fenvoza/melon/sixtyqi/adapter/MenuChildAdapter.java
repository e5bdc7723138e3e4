/*
 * Adapter for a list or grid of menu entries, showing each entry's icon looked up by resource
 * name. In edit mode it also shows a toggle image that reflects whether the entry is selected.
 * Tapping the toggle on an unselected entry hands it to MenuManageActivity.addMenuEntity. Rows
 * reuse views through a holder stored in the view's tag, and edit mode is fixed when the adapter
 * is built.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.MenuManageActivity;
import com.fenvoza.melon.sixtyqi.bean.MenuEntity;

import java.util.List;

public class MenuChildAdapter extends BaseAdapter {

    private Context context;

    private List<MenuEntity> menuList;

    /**
     * Set once in the constructor; switching modes needs a new adapter.
     */
    private boolean IsEdit = false;

    public MenuChildAdapter(Context context, List<MenuEntity> menuList, boolean isEdit) {
        this.context = context;
        this.menuList = menuList;
        IsEdit = isEdit;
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
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        MenuChildViewHolder holder;

        // Views are looked up only when a row is first inflated; reused rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.items_cate_child, null);
            holder = new MenuChildViewHolder();
            holder.nameImage = ( ImageView) convertView.findViewById(R.id.tv_item_cate_child_name);
            holder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (MenuChildViewHolder) convertView.getTag();
        }

        final MenuEntity menu = menuList.get(position);

        // Visibility and image are set in every case, because a recycled row would otherwise keep
        // the previous entry's state.
        if (IsEdit) {
            holder.deleteImage.setVisibility(View.VISIBLE);
            if (menu.isSelect()) {
                holder.deleteImage.setBackgroundResource(R.mipmap.menu_select);
            } else {
                holder.deleteImage.setBackgroundResource(R.mipmap.sy_ej_jia);
            }
        } else {
            holder.deleteImage.setVisibility(View.GONE);
        }

        // Attached even outside edit mode, but there the image is GONE and cannot be tapped;
        // tapping an already selected entry does nothing.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!menu.isSelect()) {
                    MenuManageActivity.addMenuEntity(menu);
                }
            }
        });

        holder.nameImage.setBackgroundResource(getResource(menu.getRes()));
        return convertView;
    }

    private class MenuChildViewHolder {
        private ImageView nameImage;
        private ImageView deleteImage;
    }

    /**
     * getIdentifier searches the app's mipmap resources by name and returns 0 when none matches,
     * and setBackgroundResource(0) then leaves the icon without a background.
     */
    private int getResource(String resName) {
        return context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
    }
}
