/*
 * Renders JFBBean rows whose styling depends on the type string given to the constructor. For type
 * "1", each row gets one divider color, the first row a drawable background and the rest white.
 * Any other type gives a different divider color, a transparent background, and an image shown or
 * hidden by imageFlag. Each row holds a nested RecyclerView that gets a fresh LinearLayoutManager
 * on every bind.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.bean.JFBBean;

import java.util.List;

public class JJFAAdapter extends RecyclerView.Adapter<JJFAAdapter.JJFAViewHolder> {

    List<JFBBean> items;

    Context context;
    /**
     * Overwritten on every bind, so it holds only the most recent row's manager.
     */
    LinearLayoutManager layoutManager;

    String type;
    /**
     * Defaults to 0, which hides item_img for non-"1" types; any nonzero value shows it.
     */
    int imageFlag;

    public JJFAAdapter(List<JFBBean> items, Context context, String type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @Override
    public JJFAViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jjfa, parent, false);
        return new JJFAViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JJFAViewHolder holder, final int position) {
        // A LayoutManager can belong to only one RecyclerView, so each bound row needs its own
        // instead of sharing one.
        layoutManager = new LinearLayoutManager(context);
        holder.itemRecycler.setLayoutManager(layoutManager);

        // TextUtils.equals accepts null, so a null type takes the else branch.
        if (TextUtils.equals("1", type)) {
            holder.item_line.setBackgroundColor(Color.parseColor("#FF707070"));
            // Recycled rows keep their old background, so both cases set it explicitly; otherwise
            // a reused row could keep the first-row drawable.
            if (position == 0) {
                holder.item_rl.setBackgroundResource(R.drawable.item_rl3_bg);
            } else {
                holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        else {
            holder.item_line.setBackgroundColor(Color.parseColor("#FF0080FF"));
            holder.item_rl.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            // Only this branch sets item_img visibility; with type "1" it keeps whatever the
            // layout or a previous bind left.
            if (imageFlag == 0) {
                holder.item_img.setVisibility(View.GONE);
            } else {
                holder.item_img.setVisibility(View.VISIBLE);
            }
        }

        holder.item_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.itemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }

    class JJFAViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_recycler)
        RecyclerView itemRecycler;
        @Bind(R.id.item_rl)
        RelativeLayout item_rl;
        @Bind(R.id.item_img)
        ImageView item_img;
        @Bind(R.id.item_line)
        TextView item_line;

        public JJFAViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
