/*
 * Lists InformationLiveBean sections, each row showing a title above a three-column grid of that
 * section's items. Binding a row builds a fresh VideoAdapter from the section's getLists and the
 * adapter-wide type. The nested grid therefore always matches the row's current position after
 * recycling.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.bean.InformationLiveBean;

import java.util.List;

public class ThirdAdapter extends RecyclerView.Adapter<ThirdAdapter.ViewHolder> {

    List<InformationLiveBean> lives;
    Context context;
    String type;

    public ThirdAdapter(List<InformationLiveBean> lives, Context context, String type) {
        this.lives = lives;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemThirdTitle.setText(lives.get(position).getTitle());
        // A new adapter and GridLayoutManager are created on every bind, replacing whatever the
        // recycled row held. type is handed through unchanged.
        VideoAdapter adapter = new VideoAdapter(lives.get(position).getLists(), context, type);
        // The span count of 3 fixes the grid at three columns per line.
        holder.itemThirdRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemThirdRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per section in lives.
        return lives.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_third_title)
        TextView itemThirdTitle;
        @Bind(R.id.item_third_recycler)
        RecyclerView itemThirdRecycler;
        @Bind(R.id.item_three_rl)
        RelativeLayout itemThreeRl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
