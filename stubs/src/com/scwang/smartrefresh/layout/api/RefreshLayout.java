// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no reachable registry serves:
// the type the refresh and load-more listeners receive. The app's listeners only receive it and
// call nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
