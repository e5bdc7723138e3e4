/*
 * Lists search history entries as clickable text rows. Tapping a row opens SearchResultActivity
 * with that entry's search name as "searchTitle". updateItems swaps in a whole new list and
 * redraws every row, and each holder gets its text view through ButterKnife.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.SearchResultActivity;
import com.fenvoza.melon.sixtyqi.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MViewHolder> {

    List<History> items;
    Context context;

    public HistoryAdapter(List<History> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Keeps the passed list reference and redraws everything, since no per-item changes are
     * reported.
     */
    public void updateItems(List<History> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so root layout attributes that need a parent are not applied
        // to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, final int position) {
        holder.historyItem.setText(items.get(position).getSearchName());

        holder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read again from items at click time, using the position captured
                // when the row was bound.
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchTitle",items.get(position).getSearchName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no rows.
        return items.size();
    }


    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.history_item)
        TextView historyItem;


        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
