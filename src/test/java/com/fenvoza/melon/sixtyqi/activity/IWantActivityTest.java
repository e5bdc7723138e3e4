/*
 * Checks with Robolectric that IWantActivity, right after setup(), shows an ej_recycler with zero
 * items and that tapping ej_back finishes the screen.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IWantActivityTest extends ServerTestCase {

    @Test
    public void opensEmptyListAndBackCloses() {
        IWantActivity want = Robolectric.buildActivity(IWantActivity.class).setup().get();
        // setup() has already run the activity from onCreate through onResume, so this is the
        // count shown when the screen first opens.
        assertEquals(0, ((RecyclerView) want.findViewById(R.id.ej_recycler)).getAdapter().getItemCount());
        want.findViewById(R.id.ej_back).performClick();
        assertTrue(want.isFinishing());
    }
}
