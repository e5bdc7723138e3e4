/*
 * Shows a list of NewsBean records in a RecyclerView, with every row inflated from video_item and
 * wrapped in an MViewHolder whose fields ButterKnife fills. The layoutType string, fixed at
 * construction, picks the same branch for every row. With "1", a row shows a text block whose
 * title opens ContentActivity with the item's content. With "2", it shows a title beside an image
 * loaded through ImageLoader. Any other value leaves rows as inflated.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenvoza.melon.sixtyqi.activity.ContentActivity;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount reports this list's size, and bindItem and the click listener index it by
     * adapter position.
     */
    List<NewsBean> items;
    Context context;
    /**
     * Compared with TextUtils.equals, so a null value matches neither "1" nor "2".
     */
    String layoutType;

    public VideoAdapter(List<NewsBean> items, Context context,String layoutType) {
        this.items = items;
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder returns an MViewHolder whatever the viewType.
        bindItem((MViewHolder) holder, position);
    }

    public MViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new MViewHolder(view);
    }

    public void bindItem(MViewHolder holder, final int position) {

        if (TextUtils.equals("1",this.layoutType)){//为文字类型
            // One block is shown and the other set GONE so it takes no space in the row.
            holder.itemVideoRl1.setVisibility(View.VISIBLE);
            holder.itemVideoRl2.setVisibility(View.GONE);

            holder.videoItemTitle.setText(this.items.get(position).getTitle());
            // The listener reads items.get(position) when clicked, using the position captured at
            // bind time.
            holder.videoItemTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,ContentActivity.class);
                    intent.putExtra("content",items.get(position).getContent());
                    // The screen title is this fixed string for every item, not the item's own
                    // title.
                    intent.putExtra("title","队员介绍");
                    context.startActivity(intent);
                }
            });
        }else if(TextUtils.equals("2",this.layoutType)){//为图片类型
            holder.itemVideoRl2.setVisibility(View.VISIBLE);
            holder.itemVideoRl1.setVisibility(View.GONE);
            holder.itemVideoRl2Title.setText(this.items.get(position).getTitle());

            ImageLoader.displayImage(context, this.items.get(position).getImg(), holder.itemVideoRl2Img);
        }
    }

    /**
     * Inner class; the generated ViewBinder assigns its package-visible fields.
     */
    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.item_video_rl1)
        RelativeLayout itemVideoRl1;
        @Bind(R.id.item_video_rl2_img)
        ImageView itemVideoRl2Img;
        @Bind(R.id.item_video_rl2_title)
        TextView itemVideoRl2Title;

        @Bind(R.id.item_video_rl2)
        RelativeLayout itemVideoRl2;
        @Bind(R.id.sp_item)
        RelativeLayout spItem;

        public MViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated binder for this class and fills every @Bind field from
            // itemView.
            ButterKnife.bind(this, itemView);
        }

    }
}
