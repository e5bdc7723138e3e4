/*
 * Wires every view field of the adapter's row holder to its view in the inflated row, and can
 * clear those fields again. bind runs when the holder's constructor calls ButterKnife.bind with
 * its item view, and it must finish before onBindViewHolder reads any field. For each field, bind
 * first looks the view up by resource id inside source, then casts it to the field's declared
 * type. The quoted string names the field in the error raised when an id is missing or a type does
 * not match. unbind sets the same fields back to null.
 */
package com.fenvoza.melon.sixtyqi.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenvoza.melon.sixtyqi.R;

/**
 * The binder is typed on T, bounded by the holder class, so it can fill that holder or any
 * subclass of it. The holder has only package access, which this class reaches by sitting in the
 * same package.
 */
public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ViewBinder<T> {
  /**
   * Every field goes through the same two steps in the same order. First, findRequiredView
   * resolves the id inside source and throws with the field's name if no such view exists. Then
   * castView narrows the View to the field's type: ImageView, TextView, RelativeLayout or
   * LinearLayout. A failure stops binding, so fields after that point stay null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries the found view from
    // findRequiredView into castView.
    View view;
    // The news row group comes first: an image, a title, content, and two time texts.
    // onBindViewHolder fills them when displayType is "1".
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    target.itemFirstThreeRl1Img = finder.castView(view, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    target.itemFirstThreeRl1Title = finder.castView(view, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_content, "field 'itemFirstThreeRl1Content'");
    target.itemFirstThreeRl1Content = finder.castView(view, R.id.item_first_three_rl1_content, "field 'itemFirstThreeRl1Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    target.itemFirstThreeRl1Time = finder.castView(view, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_time1, "field 'itemFirstThreeRl1Time1'");
    target.itemFirstThreeRl1Time1 = finder.castView(view, R.id.item_first_three_rl1_time1, "field 'itemFirstThreeRl1Time1'");
    // Each group's container is bound after its children. The adapter toggles the container's
    // visibility to show or hide the whole group at once.
    view = finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    target.itemFirstThreeRl1 = finder.castView(view, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    // Second group, filled for displayType "2": rank, team name, team image, the win/lost text and
    // the goals text.
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_pm, "field 'itemFirstThreeLl2Pm'");
    target.itemFirstThreeLl2Pm = finder.castView(view, R.id.item_first_three_ll2_pm, "field 'itemFirstThreeLl2Pm'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_zd, "field 'itemFirstThreeLl2Zd'");
    target.itemFirstThreeLl2Zd = finder.castView(view, R.id.item_first_three_ll2_zd, "field 'itemFirstThreeLl2Zd'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_zd_img, "field 'itemFirstThreeLl2ZdImg'");
    target.itemFirstThreeLl2ZdImg = finder.castView(view, R.id.item_first_three_ll2_zd_img, "field 'itemFirstThreeLl2ZdImg'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_bf, "field 'itemFirstThreeLl2Bf'");
    target.itemFirstThreeLl2Bf = finder.castView(view, R.id.item_first_three_ll2_bf, "field 'itemFirstThreeLl2Bf'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_jf, "field 'itemFirstThreeLl2Jf'");
    target.itemFirstThreeLl2Jf = finder.castView(view, R.id.item_first_three_ll2_jf, "field 'itemFirstThreeLl2Jf'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    target.itemFirstThreeLl2 = finder.castView(view, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    // Third group, filled for displayType "3": both team images and names, the score text that
    // receives a highlighted span, and the winner's image and name.
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_team1_img, "field 'itemFirstThreeLl3Team1Img'");
    target.itemFirstThreeLl3Team1Img = finder.castView(view, R.id.item_first_three_ll3_team1_img, "field 'itemFirstThreeLl3Team1Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_team1_name, "field 'itemFirstThreeLl3Team1Name'");
    target.itemFirstThreeLl3Team1Name = finder.castView(view, R.id.item_first_three_ll3_team1_name, "field 'itemFirstThreeLl3Team1Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_team2_img, "field 'itemFirstThreeLl3Team2Img'");
    target.itemFirstThreeLl3Team2Img = finder.castView(view, R.id.item_first_three_ll3_team2_img, "field 'itemFirstThreeLl3Team2Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_team2_name, "field 'itemFirstThreeLl3Team2Name'");
    target.itemFirstThreeLl3Team2Name = finder.castView(view, R.id.item_first_three_ll3_team2_name, "field 'itemFirstThreeLl3Team2Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_source, "field 'itemFirstThreeLl3Source'");
    target.itemFirstThreeLl3Source = finder.castView(view, R.id.item_first_three_ll3_source, "field 'itemFirstThreeLl3Source'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_win_img, "field 'itemFirstThreeLl3WinImg'");
    target.itemFirstThreeLl3WinImg = finder.castView(view, R.id.item_first_three_ll3_win_img, "field 'itemFirstThreeLl3WinImg'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3_win_name, "field 'itemFirstThreeLl3WinName'");
    target.itemFirstThreeLl3WinName = finder.castView(view, R.id.item_first_three_ll3_win_name, "field 'itemFirstThreeLl3WinName'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll3, "field 'itemFirstThreeLl3'");
    target.itemFirstThreeLl3 = finder.castView(view, R.id.item_first_three_ll3, "field 'itemFirstThreeLl3'");
    // Fourth group, filled for displayType "4": both teams, the colon-separated score, the
    // two-line time text and the changci text.
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_team1_img, "field 'itemFirstThreeLl4Team1Img'");
    target.itemFirstThreeLl4Team1Img = finder.castView(view, R.id.item_first_three_ll4_team1_img, "field 'itemFirstThreeLl4Team1Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_team1_name, "field 'itemFirstThreeLl4Team1Name'");
    target.itemFirstThreeLl4Team1Name = finder.castView(view, R.id.item_first_three_ll4_team1_name, "field 'itemFirstThreeLl4Team1Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_bf, "field 'itemFirstThreeLl4Bf'");
    target.itemFirstThreeLl4Bf = finder.castView(view, R.id.item_first_three_ll4_bf, "field 'itemFirstThreeLl4Bf'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_team2_img, "field 'itemFirstThreeLl4Team2Img'");
    target.itemFirstThreeLl4Team2Img = finder.castView(view, R.id.item_first_three_ll4_team2_img, "field 'itemFirstThreeLl4Team2Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_team2_name, "field 'itemFirstThreeLl4Team2Name'");
    target.itemFirstThreeLl4Team2Name = finder.castView(view, R.id.item_first_three_ll4_team2_name, "field 'itemFirstThreeLl4Team2Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_time, "field 'itemFirstThreeLl4Time'");
    target.itemFirstThreeLl4Time = finder.castView(view, R.id.item_first_three_ll4_time, "field 'itemFirstThreeLl4Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4_sz, "field 'itemFirstThreeLl4Sz'");
    target.itemFirstThreeLl4Sz = finder.castView(view, R.id.item_first_three_ll4_sz, "field 'itemFirstThreeLl4Sz'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll4, "field 'itemFirstThreeLl4'");
    target.itemFirstThreeLl4 = finder.castView(view, R.id.item_first_three_ll4, "field 'itemFirstThreeLl4'");
    // Fifth group, filled for displayType "5". Its image and name text switch between team data
    // and player data depending on subType.
    view = finder.findRequiredView(source, R.id.item_first_three_ll5_pm, "field 'itemFirstThreeLl5Pm'");
    target.itemFirstThreeLl5Pm = finder.castView(view, R.id.item_first_three_ll5_pm, "field 'itemFirstThreeLl5Pm'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll5_zd, "field 'itemFirstThreeLl5Zd'");
    target.itemFirstThreeLl5Zd = finder.castView(view, R.id.item_first_three_ll5_zd, "field 'itemFirstThreeLl5Zd'");
    // The id says ll2, but the adapter only uses itemFirstThreeLl2Z5Img inside the displayType "5"
    // branch, loading the team or player picture into it.
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_z5_img, "field 'itemFirstThreeLl2Z5Img'");
    target.itemFirstThreeLl2Z5Img = finder.castView(view, R.id.item_first_three_ll2_z5_img, "field 'itemFirstThreeLl2Z5Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll5_sj, "field 'itemFirstThreeLl5Sj'");
    target.itemFirstThreeLl5Sj = finder.castView(view, R.id.item_first_three_ll5_sj, "field 'itemFirstThreeLl5Sj'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll5, "field 'itemFirstThreeLl5'");
    target.itemFirstThreeLl5 = finder.castView(view, R.id.item_first_three_ll5, "field 'itemFirstThreeLl5'");
    // Sixth group, filled for displayType "6": rank, team name and logo, and four texts taken from
    // getWins, getLose, getSl and getSc.
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_pm, "field 'itemFirstThreeLl6Pm'");
    target.itemFirstThreeLl6Pm = finder.castView(view, R.id.item_first_three_ll6_pm, "field 'itemFirstThreeLl6Pm'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_zd, "field 'itemFirstThreeLl6Zd'");
    target.itemFirstThreeLl6Zd = finder.castView(view, R.id.item_first_three_ll6_zd, "field 'itemFirstThreeLl6Zd'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_s, "field 'itemFirstThreeLl6S'");
    target.itemFirstThreeLl6S = finder.castView(view, R.id.item_first_three_ll6_s, "field 'itemFirstThreeLl6S'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_f, "field 'itemFirstThreeLl6F'");
    target.itemFirstThreeLl6F = finder.castView(view, R.id.item_first_three_ll6_f, "field 'itemFirstThreeLl6F'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_sl, "field 'itemFirstThreeLl6Sl'");
    target.itemFirstThreeLl6Sl = finder.castView(view, R.id.item_first_three_ll6_sl, "field 'itemFirstThreeLl6Sl'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_sc, "field 'itemFirstThreeLl6Sc'");
    target.itemFirstThreeLl6Sc = finder.castView(view, R.id.item_first_three_ll6_sc, "field 'itemFirstThreeLl6Sc'");
    // This field is named with the resource id's underscore spelling instead of camel case.
    // Renaming it means changing the holder declaration and this pair of lines together.
    view = finder.findRequiredView(source, R.id.item_first_three_ll6_zd_img, "field 'item_first_three_ll6_zd_img'");
    target.item_first_three_ll6_zd_img = finder.castView(view, R.id.item_first_three_ll6_zd_img, "field 'item_first_three_ll6_zd_img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll6, "field 'itemFirstThreeLl6'");
    target.itemFirstThreeLl6 = finder.castView(view, R.id.item_first_three_ll6, "field 'itemFirstThreeLl6'");
    // The outermost row layout is bound last. In the news case the adapter attaches the row's
    // click listener to it.
    view = finder.findRequiredView(source, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
    target.itemFirstAllRl = finder.castView(view, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
  }

  /**
   * unbind mirrors bind field for field and sets each one to null, so the holder no longer
   * references the row's views. Any field read afterwards yields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.itemFirstThreeRl1Img = null;
    target.itemFirstThreeRl1Title = null;
    target.itemFirstThreeRl1Content = null;
    target.itemFirstThreeRl1Time = null;
    target.itemFirstThreeRl1Time1 = null;
    target.itemFirstThreeRl1 = null;
    target.itemFirstThreeLl2Pm = null;
    target.itemFirstThreeLl2Zd = null;
    target.itemFirstThreeLl2ZdImg = null;
    target.itemFirstThreeLl2Bf = null;
    target.itemFirstThreeLl2Jf = null;
    target.itemFirstThreeLl2 = null;
    target.itemFirstThreeLl3Team1Img = null;
    target.itemFirstThreeLl3Team1Name = null;
    target.itemFirstThreeLl3Team2Img = null;
    target.itemFirstThreeLl3Team2Name = null;
    target.itemFirstThreeLl3Source = null;
    target.itemFirstThreeLl3WinImg = null;
    target.itemFirstThreeLl3WinName = null;
    target.itemFirstThreeLl3 = null;
    target.itemFirstThreeLl4Team1Img = null;
    target.itemFirstThreeLl4Team1Name = null;
    target.itemFirstThreeLl4Bf = null;
    target.itemFirstThreeLl4Team2Img = null;
    target.itemFirstThreeLl4Team2Name = null;
    target.itemFirstThreeLl4Time = null;
    target.itemFirstThreeLl4Sz = null;
    target.itemFirstThreeLl4 = null;
    target.itemFirstThreeLl5Pm = null;
    target.itemFirstThreeLl5Zd = null;
    target.itemFirstThreeLl2Z5Img = null;
    target.itemFirstThreeLl5Sj = null;
    target.itemFirstThreeLl5 = null;
    target.itemFirstThreeLl6Pm = null;
    target.itemFirstThreeLl6Zd = null;
    target.itemFirstThreeLl6S = null;
    target.itemFirstThreeLl6F = null;
    target.itemFirstThreeLl6Sl = null;
    target.itemFirstThreeLl6Sc = null;
    target.item_first_three_ll6_zd_img = null;
    target.itemFirstThreeLl6 = null;
    target.itemFirstAllRl = null;
  }
}
