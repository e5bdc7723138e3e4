/*
 * Walks the app from its launcher activity through the guide dialog to each of the five tabs. It
 * renders every screen to a numbered PNG and prints that screen's visible text. start finds the
 * launcher activity among this package's own activities, confirms the dialog, and builds whatever
 * activity the splash started next. It then taps each tab button, letting two seconds of looper
 * work run after each tap. Because show shares the screens counter, the file numbers follow call
 * order.
 */
package com.fenvoza.melon.sixtyqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"), not part of the test run: starts the stand-in server and
 * follows the app as a new user would, from the manifest's launcher activity through the privacy
 * guide to each of the five tabs, saving target/screens/NN-name.png and printing each screen's text.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher extends ServerTestCase {
    private int screens;

    @Test
    public void start() throws Exception {
        server.setAppState(1);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, so a package with no launcher activity throws
        // IndexOutOfBoundsException here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity splash = open(launcher.activityInfo.name, launch);
        show("splash", splash.getWindow().getDecorView());

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        show("privacy-guide", guide.getWindow().getDecorView());
        // Confirming the dialog is what the next step relies on: if the splash started nothing,
        // next is null and getComponent throws.
        guide.findViewById(R.id.confirm_ok).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = open(next.getComponent().getClassName(), next);
        int[] tabs = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show("tab-" + (i + 1), main.getWindow().getDecorView());
        }
    }

    private static Activity open(String name, Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Lets the answers and images that the screen asked for arrive. */
    private static void settle() throws Exception {
        long until = System.currentTimeMillis() + 2000;
        // A condition that only checks the time keeps waitFor idling the main looper for the full
        // two seconds, so posted work and answers from worker threads get handled.
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private void show(String name, View root) throws Exception {
        // Measuring with EXACTLY specs at the window's current size forces a full layout pass
        // before drawing, even if no view requested one.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // ++screens runs first, so the files are 01-splash.png, 02-privacy-guide.png, then
        // 03-tab-1.png and onward.
        File png = new File(String.format("target/screens/%02d-%s.png", ++screens, name));
        // mkdirs creates target/screens on first use; its result is ignored because the directory
        // may already exist.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("== " + png + "\n" + String.join(" | ", texts));
    }

    private static void collectText(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden pages add
        // nothing and their children are never visited.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are collected depth-first in child order and later joined with " | ".
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
