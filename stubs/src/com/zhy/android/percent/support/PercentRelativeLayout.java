// Stand-in for android-percent-support-extend's PercentRelativeLayout (com.zhy.android.percent.support),
// which no reachable registry serves: a plain RelativeLayout (percent sizes are not read).
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Behaves exactly as RelativeLayout, whereas the library class also resizes children from their
 * percent layout attributes when measuring.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
