/*
 * Fills RecyclerView rows from one of two lists, and the string displayType decides which part of
 * a shared row layout is shown. "1" shows news items, while "2" to "6" show data from JFSCBean
 * detail beans. The constructor used sets the state: the news constructor stores newsList, and the
 * detail constructor stores detailsList and subType. onBindViewHolder and getItemCount both pick
 * the list by checking newsList first. Every row inflates the same layout, which holds six view
 * groups, and binding switches their visibility so the chosen group appears. Score texts go
 * through highlightRange, which colors the higher side.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.activity.AllNewsDetailsActivity;
import com.fenvoza.melon.sixtyqi.bean.JFSCBean;
import com.fenvoza.melon.sixtyqi.bean.NewsBean;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoader;
import com.fenvoza.melon.sixtyqi.utils.image.ImageLoaderConfig;

import java.util.List;

/**
 * All rows share one view type and one layout; per-type differences are applied in
 * onBindViewHolder through visibility changes and text or image updates.
 */
public class FirstItemThreeAdapter extends RecyclerView.Adapter<FirstItemThreeAdapter.FirstItemThreeViewHoler  >{

    /**
     * Set only by the news constructor. When it is non-null it decides getItemCount, and when it
     * is also non-empty it decides onBindViewHolder.
     */
    List<NewsBean> newsList;
    Context context;
    /**
     * Compared as a string with TextUtils.equals, so only the exact values "1" to "6" select a
     * branch. Any other value binds no data into the row.
     */
    String displayType;
    /**
     * Set only by the detail constructor; it is read whenever newsList is null or empty.
     */
    List<JFSCBean.ListsBean.DatailsBean> detailsList;
    /**
     * Read only for displayType "5". The value 1 or 3 shows team data, 2 shows player data, and
     * any other value leaves the fifth group's texts unset.
     */
    int subType;

    /**
     * News-mode constructor; detailsList and subType keep their defaults, null and 0.
     */
    public FirstItemThreeAdapter(List<NewsBean> newsList, Context context, String displayType) {
        this.newsList = newsList;
        this.context = context;
        this.displayType=displayType;
    }

    /**
     * Detail-mode constructor. newsList stays null, which sends both getItemCount and
     * onBindViewHolder to detailsList.
     */
    public FirstItemThreeAdapter(List<JFSCBean.ListsBean.DatailsBean> detailsList, Context context, String displayType,int subType) {
        this.detailsList = detailsList;
        this.context = context;
        this.displayType = displayType;
        this.subType=subType;
    }



    @Override
    public FirstItemThreeViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout params of the XML root take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_three, parent, false);

        return new FirstItemThreeViewHoler(view);
    }

    /**
     * Chooses the list with the same null check as getItemCount, then chooses the branch by
     * displayType. position indexes the chosen list directly, so it must be below that list's
     * size.
     */
    @Override
    public void onBindViewHolder(final FirstItemThreeViewHoler holder, final int position) {
        // An empty newsList would fall through to detailsList here. getItemCount already returns 0
        // in that case, though, so no bind reaches this point with an empty newsList.
        if (newsList != null && newsList.size() > 0) {
            final NewsBean news=newsList.get(position);
            if (TextUtils.equals("1", displayType)) {
                holder.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holder.itemFirstThreeLl2.setVisibility(View.GONE);
                holder.itemFirstThreeLl3.setVisibility(View.GONE);
                holder.itemFirstThreeLl4.setVisibility(View.GONE);

                holder.itemFirstThreeRl1Title.setText(news.getTitle());
                holder.itemFirstThreeRl1Content.setText(news.getContent());
                holder.itemFirstThreeRl1Time.setText(news.getYEARS());
                holder.itemFirstThreeRl1Time1.setText(news.getHS());
                // A new ImageLoaderConfig is created on every bind rather than shared across rows,
                // and ic_app is passed as displayImage's last argument.
                ImageLoaderConfig config = new ImageLoaderConfig(context, 10);
                ImageLoader.displayImage(context, config, news.getImg(), holder.itemFirstThreeRl1Img, R.mipmap.ic_app);
                // The listener goes on the outer row, so a tap anywhere on the row opens the
                // details screen. news is captured as final so the click uses the item bound at
                // that moment; rebinding the holder replaces the listener.
                holder.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The detail address is a fixed endpoint with the news id appended as the
                        // id query parameter, and the activity also receives type "1".
                        intent.putExtra("news_detail", "http://news.example/api/mixed/art?language=vie&id=" + news.getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });


            }
        }else{
            // The bean is read before displayType is checked, so position must be valid in
            // detailsList even when no branch matches.
            final JFSCBean.ListsBean.DatailsBean bean=detailsList.get(position);
            if (TextUtils.equals("2",displayType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeLl2.setVisibility(View.VISIBLE);
                holder.itemFirstThreeLl3.setVisibility(View.GONE);
                holder.itemFirstThreeLl4.setVisibility(View.GONE);

                // Rank is position plus one, so the first row shows 1. It follows adapter order,
                // not any field of the bean.
                holder.itemFirstThreeLl2Pm.setText(String.valueOf(position+1));
                holder.itemFirstThreeLl2Zd.setText(bean.getZhudui());
                // Shows the win count, a slash, then the lost count; for example, 5 and 2 give
                // "5/2".
                holder.itemFirstThreeLl2Bf.setText(bean.getWinMatchCount()+"/"+bean.getLostMatchCount());
                holder.itemFirstThreeLl2Jf.setText(bean.getGoals());
                ImageLoader.displayImage(context,bean.getZhuduipc(),holder.itemFirstThreeLl2ZdImg);
            }else if (TextUtils.equals("3",displayType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeLl2.setVisibility(View.GONE);
                holder.itemFirstThreeLl3.setVisibility(View.VISIBLE);
                holder.itemFirstThreeLl4.setVisibility(View.GONE);

                holder.itemFirstThreeLl3Team1Name.setText(bean.getZhudui());
                holder.itemFirstThreeLl3Team2Name.setText(bean.getKedui());
                holder.itemFirstThreeLl3WinName.setText(bean.getWinteam());
                // Both scores arrive as strings and are parsed so they can be compared
                // numerically. A null or non-numeric score makes Integer.parseInt throw
                // NumberFormatException.
                int giustNumer=Integer.parseInt(bean.getKeduiscore());
                int homeNumer=Integer.parseInt(bean.getZhuduiscore());
                // The home score comes first, so home "2" and guest "3" give "2/3".
                String text= String.format("%d/%d",homeNumer,giustNumer);

                // highlight the guest score if it is higher, otherwise the home score
                if (giustNumer>homeNumer){
                    // The guest part starts one character past the home digits, skipping the
                    // slash. For "2/3", start is 1+1=2 and end is 3, so only "3" is colored.
                    holder.itemFirstThreeLl3Source.setText(highlightRange(text,bean.getZhuduiscore().length()+1,text.length()));
                }else{
                    // This branch covers home wins and draws. For "3/2" the range 0 to 1 colors
                    // "3", and for a draw "1/1" the home "1" is colored.
                    holder.itemFirstThreeLl3Source.setText(highlightRange(text,0,bean.getZhuduiscore().length()));
                }

                ImageLoader.displayImage(context,bean.getZhuduipc(),holder.itemFirstThreeLl3Team1Img);
                ImageLoader.displayImage(context,bean.getKeduipc(),holder.itemFirstThreeLl3Team2Img);
                ImageLoader.displayImage(context,bean.getWinteampc(),holder.itemFirstThreeLl3WinImg);
            }else if (TextUtils.equals("4",displayType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeLl2.setVisibility(View.GONE);
                holder.itemFirstThreeLl3.setVisibility(View.GONE);
                holder.itemFirstThreeLl4.setVisibility(View.VISIBLE);

                ImageLoader.displayImage(context,bean.getZhuduipc(),holder.itemFirstThreeLl4Team1Img);
                ImageLoader.displayImage(context,bean.getKeduipc(),holder.itemFirstThreeLl4Team2Img);
                holder.itemFirstThreeLl4Team1Name.setText(bean.getZhudui());
                holder.itemFirstThreeLl4Team2Name.setText(bean.getKedui());
                // Parses and compares the scores the same way as the third group, but the text
                // uses " : " as its separator.
                int giustNumer=Integer.parseInt(bean.getKeduiscore());
                int homeNumer=Integer.parseInt(bean.getZhuduiscore());
                String text= String.format("%d : %d",homeNumer,giustNumer);

                if (giustNumer>homeNumer){
                    // The offset is the home length plus 2. For "2 : 3", start is 3 and end is 5,
                    // so the span covers the space and the "3" while the colon at index 2 stays
                    // uncolored.
                    holder.itemFirstThreeLl4Bf.setText(highlightRange(text,bean.getZhuduiscore().length()+2,text.length()));
                }else{
                    holder.itemFirstThreeLl4Bf.setText(highlightRange(text,0,bean.getZhuduiscore().length()));
                }


                holder.itemFirstThreeLl4Sz.setText(bean.getChangci());
                // %n inserts the platform line separator, so getYEARS and getHS appear on two
                // lines of one TextView.
                holder.itemFirstThreeLl4Time.setText(String.format("%s%n%s",bean.getYEARS(),bean.getHS()));


            }else if (TextUtils.equals("5",displayType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeLl2.setVisibility(View.GONE);
                holder.itemFirstThreeLl3.setVisibility(View.GONE);
                holder.itemFirstThreeLl4.setVisibility(View.GONE);

                holder.itemFirstThreeLl5.setVisibility(View.VISIBLE);
                // Cases 1 and 3 share the team fields, while case 2 uses the player name and
                // picture instead. Both fill rank and goals the same way. There is no default, so
                // any other subType leaves these views untouched.
                switch (subType){
                    case 1:
                    case 3:
                        ImageLoader.displayImage(context,bean.getZhuduipc(), holder.itemFirstThreeLl2Z5Img);
                        holder.itemFirstThreeLl5Pm.setText(String.valueOf(position+1));
                        holder.itemFirstThreeLl5Sj.setText(bean.getGoals());
                        holder.itemFirstThreeLl5Zd.setText(bean.getZhudui());
                        break;
                    case 2:
                        ImageLoader.displayImage(context, bean.getPlayerNamePc(), holder.itemFirstThreeLl2Z5Img);
                        holder.itemFirstThreeLl5Pm.setText(String.valueOf(position+1));
                        holder.itemFirstThreeLl5Sj.setText(bean.getGoals());
                        holder.itemFirstThreeLl5Zd.setText(bean.getPlayerName());
                        break;
                }
            }else if (TextUtils.equals("6",displayType)){
                holder.itemFirstThreeRl1.setVisibility(View.GONE);
                holder.itemFirstThreeLl2.setVisibility(View.GONE);
                holder.itemFirstThreeLl3.setVisibility(View.GONE);
                holder.itemFirstThreeLl4.setVisibility(View.GONE);
                holder.itemFirstThreeLl5.setVisibility(View.GONE);

                holder.itemFirstThreeLl6.setVisibility(View.VISIBLE);
                holder.itemFirstThreeLl6Pm.setText(String.valueOf(position+1));
                // Positions 0 to 2, the top three ranks, get the first color and every later
                // position gets the second. Both branches set a color because a recycled holder
                // keeps whatever color it was last given.
                if (position<3){
                    holder.itemFirstThreeLl6Pm.setTextColor(Color.parseColor("#FFFF9B05"));
                }else{
                    holder.itemFirstThreeLl6Pm.setTextColor(Color.parseColor("#FFE3E3E3"));
                }
                // The team, win, lose, sl and sc texts come straight from the bean's getters with
                // no formatting.
                holder.itemFirstThreeLl6Zd.setText(bean.getTeam());
                ImageLoader.displayImage(context,bean.getLogo(),holder.item_first_three_ll6_zd_img);
                holder.itemFirstThreeLl6S.setText(bean.getWins());
                holder.itemFirstThreeLl6F.setText(bean.getLose());
                holder.itemFirstThreeLl6Sl.setText(bean.getSl());
                holder.itemFirstThreeLl6Sc.setText(bean.getSc());

            }
        }
    }

    // colors the characters from start to end in orange
    private SpannableString highlightRange(String text,int start,int end){
        // Wrapping the string lets a span style part of it while the rest keeps the TextView's own
        // color.
        SpannableString span=new SpannableString(text);
        // start is inclusive and end is exclusive, as in String.substring, so ("2/3", 2, 3) covers
        // just "3". The flag only affects text inserted at the span's edges later.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9800")),start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Returns newsList's size whenever newsList is non-null, even when it is empty. Otherwise it
     * returns the size of detailsList, which the detail constructor sets.
     */
    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.size();
        } else {
            return detailsList.size();
        }

    }

    /**
     * Holds a reference to every view of all six groups, so onBindViewHolder can switch between
     * them without further lookups.
     */
    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {
        @Bind(R.id.item_first_three_rl1_img)
        ImageView itemFirstThreeRl1Img;
        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1_content)
        TextView itemFirstThreeRl1Content;
        @Bind(R.id.item_first_three_rl1_time)
        TextView itemFirstThreeRl1Time;
        @Bind(R.id.item_first_three_rl1_time1)
        TextView itemFirstThreeRl1Time1;
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;
        @Bind(R.id.item_first_three_ll2_pm)
        TextView itemFirstThreeLl2Pm;
        @Bind(R.id.item_first_three_ll2_zd)
        TextView itemFirstThreeLl2Zd;
        @Bind(R.id.item_first_three_ll2_zd_img)
        ImageView itemFirstThreeLl2ZdImg;
        @Bind(R.id.item_first_three_ll2_bf)
        TextView itemFirstThreeLl2Bf;
        @Bind(R.id.item_first_three_ll2_jf)
        TextView itemFirstThreeLl2Jf;
        @Bind(R.id.item_first_three_ll2)
        LinearLayout itemFirstThreeLl2;
        @Bind(R.id.item_first_three_ll3_team1_img)
        ImageView itemFirstThreeLl3Team1Img;
        @Bind(R.id.item_first_three_ll3_team1_name)
        TextView itemFirstThreeLl3Team1Name;
        @Bind(R.id.item_first_three_ll3_team2_img)
        ImageView itemFirstThreeLl3Team2Img;
        @Bind(R.id.item_first_three_ll3_team2_name)
        TextView itemFirstThreeLl3Team2Name;
        @Bind(R.id.item_first_three_ll3_source)
        TextView itemFirstThreeLl3Source;
        @Bind(R.id.item_first_three_ll3_win_img)
        ImageView itemFirstThreeLl3WinImg;
        @Bind(R.id.item_first_three_ll3_win_name)
        TextView itemFirstThreeLl3WinName;
        @Bind(R.id.item_first_three_ll3)
        LinearLayout itemFirstThreeLl3;
        @Bind(R.id.item_first_three_ll4_team1_img)
        ImageView itemFirstThreeLl4Team1Img;
        @Bind(R.id.item_first_three_ll4_team1_name)
        TextView itemFirstThreeLl4Team1Name;
        @Bind(R.id.item_first_three_ll4_bf)
        TextView itemFirstThreeLl4Bf;
        @Bind(R.id.item_first_three_ll4_team2_img)
        ImageView itemFirstThreeLl4Team2Img;
        @Bind(R.id.item_first_three_ll4_team2_name)
        TextView itemFirstThreeLl4Team2Name;
        @Bind(R.id.item_first_three_ll4_time)
        TextView itemFirstThreeLl4Time;
        @Bind(R.id.item_first_three_ll4_sz)
        TextView itemFirstThreeLl4Sz;
        @Bind(R.id.item_first_three_ll4)
        LinearLayout itemFirstThreeLl4;
        @Bind(R.id.item_first_three_ll5_pm)
        TextView itemFirstThreeLl5Pm;
        @Bind(R.id.item_first_three_ll5_zd)
        TextView itemFirstThreeLl5Zd;
        @Bind(R.id.item_first_three_ll2_z5_img)
        ImageView itemFirstThreeLl2Z5Img;
        @Bind(R.id.item_first_three_ll5_sj)
        TextView itemFirstThreeLl5Sj;
        @Bind(R.id.item_first_three_ll5)
        LinearLayout itemFirstThreeLl5;
        @Bind(R.id.item_first_three_ll6_pm)
        TextView itemFirstThreeLl6Pm;
        @Bind(R.id.item_first_three_ll6_zd)
        TextView itemFirstThreeLl6Zd;
        @Bind(R.id.item_first_three_ll6_s)
        TextView itemFirstThreeLl6S;
        @Bind(R.id.item_first_three_ll6_f)
        TextView itemFirstThreeLl6F;
        @Bind(R.id.item_first_three_ll6_sl)
        TextView itemFirstThreeLl6Sl;
        @Bind(R.id.item_first_three_ll6_sc)
        TextView itemFirstThreeLl6Sc;
        @Bind(R.id.item_first_three_ll6)
        LinearLayout itemFirstThreeLl6;
        @Bind(R.id.item_first_three_ll6_zd_img)
        ImageView item_first_three_ll6_zd_img;
        @Bind(R.id.item_first_all_rl)
        RelativeLayout itemFirstAllRl;

        public FirstItemThreeViewHoler (View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView right away, so they are ready before the
            // adapter's first onBindViewHolder call on this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
