/*
 * Binds one row layout per RecyclerView item and shows one of four view groups depending on a type
 * string. One constructor takes JFSCBean detail rows plus a style, the other takes NewsBean rows.
 * Whichever list was given decides both the item count and which half of onBindViewHolder runs.
 * Types "1" and "2" show detail rows as ranked rows or match rows, and types "3", "4" and "5" show
 * news rows the same way. In match scores, highlightText colors the higher side.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;

import java.util.List;

public class VpAdapter extends RecyclerView.Adapter<VpAdapter.VpViewHolder> {

    /**
     * Only read to load images; the inflater uses the parent's context instead.
     */
    Context context;
    String type;
    List<JFSCBean.ListsBean.DatailsBean> detailList;
    List<NewsBean> newsList;
    /**
     * Read only for type "1", where 4 selects the player-based form of the row; the news
     * constructor leaves it at 0.
     */
    int style;


    /**
     * Leaves newsList null, so detailList must not be null or getItemCount throws
     * NullPointerException.
     */
    public VpAdapter(List<JFSCBean.ListsBean.DatailsBean> detailList, Context context, String type, int style) {
        this.detailList = detailList;
        this.context = context;
        this.type = type;
        this.style = style;
    }

    /**
     * Leaves detailList null, which routes counting and binding to newsList.
     */
    public VpAdapter(Context context, String type, List<NewsBean> newsList) {
        this.context = context;
        this.type = type;
        this.newsList = newsList;
    }

    @Override
    public VpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item gets the same layout holding all four groups, and onBindViewHolder picks the
        // visible one. That is why getItemViewType is not overridden.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp, parent, false);
        return new VpViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return detailList != null ? detailList.size() : newsList.size();
    }

    @Override
    public void onBindViewHolder(VpViewHolder holder, final int position) {
        // detailList takes priority; newsList is read only when detailList is null.
        if (detailList != null) {
            JFSCBean.ListsBean.DatailsBean bean = detailList.get(position);
            // TextUtils.equals accepts a null type, which matches no branch. Any unmatched type
            // leaves the recycled holder's views as they were last bound.
            if (TextUtils.equals("1", type)) {
                // This branch sets only groups 1 and 2; groups 3 and 4 keep whatever visibility
                // the layout or an earlier binding gave them.
                holder.itemVpLl1.setVisibility(View.VISIBLE);
                holder.itemVpLl2.setVisibility(View.GONE);
                // The shown rank is 1-based, and positions 0 to 2 (ranks 1 to 3) get the distinct
                // color.
                holder.itemVpLl1Pm.setText(String.valueOf(position + 1));
                if (position < 3) {
                    holder.itemVpLl1Pm.setTextColor(Color.parseColor("#FFFF9B05"));
                } else {
                    holder.itemVpLl1Pm.setTextColor(Color.parseColor("#FFE3E3E3"));
                }
                // With style 4 the first text is the player and the second the team. Otherwise the
                // team comes first and the second text comes from getSl.
                if (style == 4) {
                    holder.itemVpLl1Qy.setText(bean.getPlayer());
                    ImageLoader.displayImage(context, bean.getLogo(), holder.itemVpLl1QyImg);
                    holder.itemVpLl1Qd.setText(bean.getTeam());
                    holder.itemVpLl1Sj.setText(bean.getWins());
                } else {
                    holder.itemVpLl1Qy.setText(bean.getTeam());
                    ImageLoader.displayImage(context, bean.getLogo(), holder.itemVpLl1QyImg);
                    holder.itemVpLl1Qd.setText(bean.getSl());
                    holder.itemVpLl1Sj.setText(bean.getWins());
                }
            } else if (TextUtils.equals("2", type)) {
                holder.itemVpLl1.setVisibility(View.GONE);
                holder.itemVpLl2.setVisibility(View.VISIBLE);
                holder.itemVpLl2Time.setText(bean.getShijian());
                ImageLoader.displayImage(context, bean.getZhuduipc(), holder.itemVpLl2ZdImg);
                ImageLoader.displayImage(context, bean.getKeduipc(), holder.itemVpLl2KdImg);
                holder.itemVpLl2ZdName.setText(bean.getZhudui());
                holder.itemVpLl2KdName.setText(bean.getKedui());
                // Integer.parseInt throws NumberFormatException on a null or non-numeric score,
                // which aborts binding of this row.
                int kd = Integer.parseInt(bean.getKeduiscore());
                int zd = Integer.parseInt(bean.getZhuduiscore());
                // With home "2" and away "3", content is "2:3". kd is greater, so the span runs
                // from index 2 (home length 1 plus the colon) to 3 and colors "3". With home "4"
                // and away "1", indices 0 to 1 color "4".
                String content = String.format("%d:%d", zd, kd);
                if (kd > zd) {
                    holder.itemVpLl2Bf.setText(highlightText(content, bean.getZhuduiscore().length() + 1, content.length()));
                } else {//如果主队比分大于或等于客队比分 高亮主队
                    holder.itemVpLl2Bf.setText(highlightText(content, 0, bean.getZhuduiscore().length()));
                }
            }
        } else {
            NewsBean bean = newsList.get(position);
            // News types set all four group visibilities, unlike the detail types.
            if (TextUtils.equals("3", type)) {
                holder.itemVpLl1.setVisibility(View.GONE);
                holder.itemVpLl2.setVisibility(View.GONE);
                holder.itemVpLl3.setVisibility(View.VISIBLE);
                holder.itemVpLl4.setVisibility(View.GONE);
                // Same 1-based rank and top-three coloring as group 1.
                holder.itemVpLl3Pm.setText(String.valueOf(position + 1));
                if (position < 3) {
                    holder.itemVpLl3Pm.setTextColor(Color.parseColor("#FFFF9B05"));
                } else {
                    holder.itemVpLl3Pm.setTextColor(Color.parseColor("#FFE3E3E3"));
                }
                holder.itemVpLl3Qy.setText(bean.getPlayerName());
                ImageLoader.displayImage(context, bean.getZhuduipc(), holder.itemVpLl3QdImg);
                holder.itemVpLl3QdName.setText(bean.getZhudui());
                holder.itemVpLl3Jq.setText(bean.getGoals());
            } else if (TextUtils.equals("4", type)) {
                holder.itemVpLl1.setVisibility(View.GONE);
                holder.itemVpLl2.setVisibility(View.GONE);
                holder.itemVpLl3.setVisibility(View.GONE);
                holder.itemVpLl4.setVisibility(View.VISIBLE);
                holder.itemVpLl4Pm.setText(String.valueOf(position + 1));
                if (position < 3) {
                    holder.itemVpLl4Pm.setTextColor(Color.parseColor("#FFFF9B05"));
                } else {
                    holder.itemVpLl4Pm.setTextColor(Color.parseColor("#FFE3E3E3"));
                }
                holder.itemVpLl4QdName.setText(bean.getZhudui());
                ImageLoader.displayImage(context, bean.getZhuduipc(), holder.itemVpLl4QdImg);
                holder.itemVpLl4S.setText(bean.getWinMatchCount());
                holder.itemVpLl4F.setText(bean.getLostMatchCount());
                holder.itemVpLl4Jq.setText(bean.getGoals());
                holder.itemVpLl4Jf.setText(bean.getZongfen());
            } else if (TextUtils.equals("5", type)) {
                // Reuses group 2 for news rows, putting getType where detail rows put getShijian.
                // The score logic is the same as for type "2".
                holder.itemVpLl1.setVisibility(View.GONE);
                holder.itemVpLl2.setVisibility(View.VISIBLE);
                holder.itemVpLl3.setVisibility(View.GONE);
                holder.itemVpLl4.setVisibility(View.GONE);
                holder.itemVpLl4Pm.setText(String.valueOf(position + 1));

                holder.itemVpLl1.setVisibility(View.GONE);
                holder.itemVpLl2.setVisibility(View.VISIBLE);
                holder.itemVpLl2Time.setText(bean.getType());
                ImageLoader.displayImage(context, bean.getZhuduipc(), holder.itemVpLl2ZdImg);
                ImageLoader.displayImage(context, bean.getKeduipc(), holder.itemVpLl2KdImg);
                holder.itemVpLl2ZdName.setText(bean.getZhudui());
                holder.itemVpLl2KdName.setText(bean.getKedui());
                int kd = Integer.parseInt(bean.getKeduiscore());
                int zd = Integer.parseInt(bean.getZhuduiscore());
                String content = String.format("%d:%d", zd, kd);
                if (kd > zd) {
                    holder.itemVpLl2Bf.setText(highlightText(content, bean.getZhuduiscore().length() + 1, content.length()));
                } else {//如果主队比分大于或等于客队比分 高亮主队
                    holder.itemVpLl2Bf.setText(highlightText(content, 0, bean.getZhuduiscore().length()));
                }
            }
        }

    }

    /**
     * Colors txt from start (inclusive) to end (exclusive). Both indices must lie within txt, or
     * setSpan throws IndexOutOfBoundsException.
     */
    private SpannableString highlightText(String txt, int start, int end) {
        SpannableString spannableString = new SpannableString(txt);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF9800"));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The fields are package-private because the generated binder assigns them directly, and
     * ButterKnife cannot bind private fields.
     */
    class VpViewHolder extends RecyclerView.ViewHolder {
        //1
        @Bind(R.id.item_vp_ll1_pm)
        TextView itemVpLl1Pm;
        @Bind(R.id.item_vp_ll1_qy_img)
        ImageView itemVpLl1QyImg;
        @Bind(R.id.item_vp_ll1_qy)
        TextView itemVpLl1Qy;
        @Bind(R.id.item_vp_ll1_qd)
        TextView itemVpLl1Qd;
        @Bind(R.id.item_vp_ll1_sj)
        TextView itemVpLl1Sj;
        @Bind(R.id.item_vp_ll1)
        LinearLayout itemVpLl1;

        //2
        @Bind(R.id.item_vp_ll2_time)
        TextView itemVpLl2Time;
        @Bind(R.id.item_vp_ll2_kd_img)
        ImageView itemVpLl2KdImg;
        @Bind(R.id.item_vp_ll2_kd_name)
        TextView itemVpLl2KdName;
        @Bind(R.id.item_vp_ll2_bf)
        TextView itemVpLl2Bf;
        @Bind(R.id.item_vp_ll2_zd_img)
        ImageView itemVpLl2ZdImg;
        @Bind(R.id.item_vp_ll2_zd_name)
        TextView itemVpLl2ZdName;
        @Bind(R.id.item_vp_ll2)
        LinearLayout itemVpLl2;
        //3
        @Bind(R.id.item_vp_ll3_pm)
        TextView itemVpLl3Pm;
        @Bind(R.id.item_vp_ll3_qy)
        TextView itemVpLl3Qy;
        @Bind(R.id.item_vp_ll3_qd_img)
        ImageView itemVpLl3QdImg;
        @Bind(R.id.item_vp_ll3_qd_name)
        TextView itemVpLl3QdName;
        @Bind(R.id.item_vp_ll3_jq)
        TextView itemVpLl3Jq;
        @Bind(R.id.item_vp_ll3)
        LinearLayout itemVpLl3;
        //4
        @Bind(R.id.item_vp_ll4_pm)
        TextView itemVpLl4Pm;
        @Bind(R.id.item_vp_ll4_qd_img)
        ImageView itemVpLl4QdImg;
        @Bind(R.id.item_vp_ll4_qd_name)
        TextView itemVpLl4QdName;
        @Bind(R.id.item_vp_ll4_s)
        TextView itemVpLl4S;
        @Bind(R.id.item_vp_ll4_f)
        TextView itemVpLl4F;
        @Bind(R.id.item_vp_ll4_jq)
        TextView itemVpLl4Jq;
        @Bind(R.id.item_vp_ll4_jf)
        TextView itemVpLl4Jf;
        @Bind(R.id.item_vp_ll4)
        LinearLayout itemVpLl4;

        public VpViewHolder(View itemView) {
            super(itemView);
            // Runs the binder once per created holder, so all 27 view references are resolved at
            // inflation rather than on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
