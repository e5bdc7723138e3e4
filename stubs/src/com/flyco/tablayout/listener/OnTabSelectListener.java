// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no reachable registry serves:
// told when a tap picks another tab (onTabSelect) or the tab already picked (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
