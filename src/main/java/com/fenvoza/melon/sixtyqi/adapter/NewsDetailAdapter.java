/*
 * Shows a list of NewsBean entries in one of four row styles chosen by an adapter-wide type
 * string, all inside the item_news_detail layout. onBindViewHolder makes one of the four blocks
 * visible and fills it from the bean at that position. It also wires the shared commentLl
 * container to open a detail screen built from the bean's id. setType switches the style for every
 * row at once by forcing a full rebind. Style "3" opens AllNewsDetailsActivity, while every other
 * style opens AdvOpenActivity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AdvOpenActivity;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoaderConfig;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    Context context;
    List<NewsBean> beans;
    /**
     * Expected to be "1" through "4". Any other value, including null, leaves the row's block
     * visibility unchanged but still installs the AdvOpenActivity click handler.
     */
    String type;

    public NewsDetailAdapter(Context context, List<NewsBean> beans, String type) {
        this.context = context;
        this.beans = beans;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * notifyDataSetChanged is used because a style change affects every visible row, not a single
     * position.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    // The type ("1" to "4") selects which of the four item layouts is shown
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // When beans is null nothing is bound, and the row keeps whatever it last showed.
        if (beans != null) {
            // Each branch sets all four blocks explicitly because a recycled holder may still show
            // the block from a previous style.
            if (TextUtils.equals("1", type)) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.VISIBLE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl4.setVisibility(View.GONE);
                holder.commentItemTitle.setText(beans.get(position).getTitle());
                ImageLoader.displayImage(context, new ImageLoaderConfig(context), beans.get(position).getImg(), holder.commentItemImg, R.mipmap.ic_app);
            } else if (TextUtils.equals("2", type)) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.VISIBLE);
                holder.itemRl4.setVisibility(View.GONE);
                // Style 2 and the style 3 thumbnails pass an extra argument (10 and 5) to
                // ImageLoaderConfig, while style 1 uses the one-argument form.
                ImageLoader.displayImage(context, new ImageLoaderConfig(context, 10), beans.get(position).getImg(), holder.itemRl2Img, R.mipmap.ic_app);
                holder.itemRl2Title.setText(beans.get(position).getTitle());
                holder.itemRl2Time.setText(beans.get(position).getYEARS());
            } else if (TextUtils.equals("3", type)) {
                holder.itemRl3.setVisibility(View.VISIBLE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl4.setVisibility(View.GONE);
                holder.itemRl3Title.setText(beans.get(position).getTitle());
                holder.itemRl3Time.setText(beans.get(position).getHS());
                // The count is capped at three. For example, five images give three thumbnails,
                // two images give two, and an empty list gives none.
                int imageCount = beans.get(position).getImgs().size();

                // Show at most three thumbnails
                if (imageCount >= 3) {
                    imageCount = 3;
                } else {
                    imageCount = beans.get(position).getImgs().size();
                }
                // Clears thumbnails left from an earlier binding of this recycled row before
                // adding new ones; without this, images would pile up on each rebind.
                holder.itemRl3Ll.removeAllViews();
                for (int i = 0; i < imageCount; i++) {
                    ImageView iv = new ImageView(context);
                    // The thumbnail is 100 by 140 pixels, with a 5 px left margin and a 15 px top
                    // margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 140);
                    params.setMargins(5, 15, 0, 0);
                    iv.setLayoutParams(params);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderConfig config = new ImageLoaderConfig(context, 5);
                    // Each entry of getImgs must be a String, or this line throws.
                    ImageLoader.displayImage(context, config, beans.get(position).getImgs().get(i), iv, R.mipmap.ic_app);
                    holder.itemRl3Ll.addView(iv);
                }
                holder.commentLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The URL carries the bean id as its id parameter, and type "1" is passed
                        // along to the opened screen.
                        intent.putExtra("news_detail", "http://sports.example/api/mixed/art?language=vie&id=" + beans.get(position).getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });
                // Returning here keeps the style 3 handler from being replaced by the
                // AdvOpenActivity handler below.
                return;
            } else if (TextUtils.equals("4", type)) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl4.setVisibility(View.VISIBLE);
                holder.itemRl4Title.setText(beans.get(position).getTitle());
                holder.itemRl4Time.setText(beans.get(position).getHS());
                holder.itemRl4Time1.setText(beans.get(position).getYEARS());
            }
            // Reached for styles 1, 2 and 4 and for any unmatched type.
            holder.commentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AdvOpenActivity.class);
                    intent.putExtra("adv_url", "http://sports.example/api/mixed/pcdetails?language=vie&id=" + beans.get(position).getId());
                    // Sends a fixed Content label and type "5" along with the detail URL built
                    // from the bean id.
                    intent.putExtra("Content", "图集详情");
                    intent.putExtra("type", "5");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts beans directly, so the list given to the constructor must not be null here. An
        // empty list shows no rows.
        return beans.size();
    }

    /**
     * Holds the views of all four styles at once; onBindViewHolder only toggles visibility among
     * itemRl1 to itemRl4.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.comment_item_img)
        ImageView commentItemImg;
        @Bind(R.id.comment_item_title)
        TextView commentItemTitle;
        @Bind(R.id.item_rl1)
        LinearLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_rl)
        RelativeLayout itemRl2Rl;
        @Bind(R.id.item_rl2_time)
        TextView itemRl2Time;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_ll)
        LinearLayout itemRl3Ll;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_time)
        TextView itemRl3Time;
        @Bind(R.id.item_rl3)
        RelativeLayout itemRl3;
        @Bind(R.id.item_rl4_title)
        TextView itemRl4Title;
        @Bind(R.id.item_rl4_time)
        TextView itemRl4Time;
        @Bind(R.id.item_rl4_time1)
        TextView itemRl4Time1;
        @Bind(R.id.item_rl4)
        RelativeLayout itemRl4;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
