// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no reachable registry serves:
// called when a pull up at the end of the content is released past the trigger distance.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
