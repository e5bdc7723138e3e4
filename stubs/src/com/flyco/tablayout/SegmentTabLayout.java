// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), which no reachable registry
// serves: a row of equal tabs made from a String[]. A tap picks the tab (filled dark, white text)
// and tells the OnTabSelectListener; setCurrentTab picks one without telling it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    private static final int DARK = 0xFF222831;

    private OnTabSelectListener listener;
    private int currentTab;

    /**
     * Only the standard view attributes in attrs take effect here. FlycoTabLayout reads its own
     * tl_ styling attributes (indicator colour, text size and the like), but this stub ignores
     * them and always uses 14sp text and the fixed DARK and white colours.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == currentTab ? DARK : Color.TRANSPARENT);
            tab.setTextColor(i == currentTab ? Color.WHITE : DARK);
        }
    }
}
