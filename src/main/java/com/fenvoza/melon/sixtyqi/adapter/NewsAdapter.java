/*
 * Feeds a RecyclerView with rows from the item_news layout in one of two modes, fixed by which
 * constructor is used: a team list showing logo and name, or a player detail list showing photo,
 * name and type. getItemCount and onBindViewHolder both branch on whether teams is null, so only
 * one of the two lists drives the rows. In team mode with type "click", one selectedPosition is
 * highlighted and is moved by taps or by setSelectedPosition. Every team tap also forwards its
 * position to the listener from setOnItemClickListener, which must be set before a team row is
 * tapped.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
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
import com.fenvoza.melon.sixtyqi.bean.JoinTeamBean;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoaderConfig;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * Non-null only in team mode; its null check decides the mode throughout the adapter.
     */
    List<JoinTeamBean> teams;
    /**
     * Set only by the details constructor and read only while teams is null.
     */
    List<JoinTeamBean.DetailsBean> details;
    Context context;
    String type;
    /**
     * Index of the highlighted team row. It starts at 0 in team mode, so the first row shows as
     * selected until another is chosen.
     */
    int selectedPosition;

    public NewsAdapter(Context context, List<JoinTeamBean.DetailsBean> details) {
        this.context = context;
        this.details = details;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public NewsAdapter(List<JoinTeamBean> teams, Context context, String type) {
        this.teams = teams;
        this.context = context;
        this.type = type;
        this.selectedPosition = 0;
    }

    /**
     * Rebinds both the new and the old row so the highlight moves. For example, moving from 0 to 3
     * redraws row 3 selected and row 0 unselected.
     */
    public void setSelectedPosition(int selectedPosition) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
        notifyItemChanged(oldPosition);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        if (teams != null) {
            JoinTeamBean bean = teams.get(position);
            // In "click" mode the selected team is highlighted
            if (TextUtils.equals("click", type)) {
                // setSelected drives the row's selected visual state, and it is set on every bind
                // because a recycled holder may carry the flag from another position.
                if (selectedPosition == position) {
                    holder.itemNewsRl.setSelected(true);
                } else {
                    holder.itemNewsRl.setSelected(false);
                }
                ImageLoader.displayImage(context, new ImageLoaderConfig(context),
                        bean.getTeamLogo(), holder.itemNewsImg, R.mipmap.ic_app);
                holder.itemNewsType.setText(bean.getTeam());
                holder.itemNewsRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same move as setSelectedPosition, using the index captured when this row
                        // was bound.
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(selectedPosition);
                        notifyItemChanged(oldPosition);
                        // The listener runs after both row refreshes are requested and receives
                        // the tapped index.
                        itemClickListener.onItemClick(position);
                    }
                });
            } else {
                ImageLoader.displayImage(context, new ImageLoaderConfig(context),
                        bean.getTeamLogo(), holder.itemNewsImg, R.mipmap.ic_app);
                holder.itemNewsType.setText(bean.getTeam());
                holder.itemNewsRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);

                    }
                });
            }
        } else {
            // Detail mode shows the player block and hides the team block inside the same row
            // layout.
            holder.itemNewsRl2.setVisibility(View.VISIBLE);
            holder.itemRl.setVisibility(View.GONE);
            ImageLoader.displayImage(context, details.get(position).getPlayer_img(), holder.itemNewsRl2Img);
            holder.itemNewsRl2Name.setText(details.get(position).getPlayer());
            holder.itemNewsRl2Style.setText(details.get(position).getTYPE());

        }
    }

    @Override
    public int getItemCount() {
        // Uses the same mode test as onBindViewHolder, so the count always matches the list being
        // bound.
        if (teams != null) {
            return teams.size();
        } else {
            return details.size();
        }
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor from the inflated row view.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_img)
        ImageView itemNewsImg;
        @Bind(R.id.item_rl)
        RelativeLayout itemRl;
        @Bind(R.id.item_news_type)
        TextView itemNewsType;
        @Bind(R.id.item_news_rl)
        RelativeLayout itemNewsRl;
        @Bind(R.id.item_news_rl2_img)
        ImageView itemNewsRl2Img;
        @Bind(R.id.item_news_rl2_style)
        TextView itemNewsRl2Style;
        @Bind(R.id.item_news_rl2_name)
        TextView itemNewsRl2Name;
        @Bind(R.id.item_news_rl2)
        RelativeLayout itemNewsRl2;

        public NewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
