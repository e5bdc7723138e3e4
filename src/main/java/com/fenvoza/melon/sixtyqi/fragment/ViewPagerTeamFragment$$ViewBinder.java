/*
 * Binds the team fragment's recycler: bind finds it by id and stores it in the fragment, and
 * unbind clears it again.
 */
package com.fenvoza.melon.sixtyqi.fragment;

import butterknife.ButterKnife;

import com.fenvoza.melon.sixtyqi.R;

public class ViewPagerTeamFragment$$ViewBinder<T extends com.fenvoza.melon.sixtyqi.fragment.ViewPagerTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.fragmentTeamVpRecycler = finder.castView(finder.findRequiredView(source, R.id.fragment_team_vp_recycler, "field 'fragmentTeamVpRecycler'"), R.id.fragment_team_vp_recycler, "field 'fragmentTeamVpRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Only the recycler field is cleared. The adapter the fragment set stays attached to the view.
    target.fragmentTeamVpRecycler = null;
  }
}
