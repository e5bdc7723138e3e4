// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no reachable registry serves:
// called when a pull down at the top of the content is released past the trigger distance.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
