/*
 * Builds AboutActivity with no extras and checks that its name and version labels show fixed
 * strings.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutActivityTest extends ServerTestCase {

    @Test
    public void showsAppNameAndVersion() {
        // No intent extras are passed, so both labels must come from the screen itself.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Sixtyqi", ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
    }
}
