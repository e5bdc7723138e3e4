/*
 * Exercises the splash screen. It covers the first-run privacy guide dialog and its exit after two
 * refusals, the ISFIRST flag that skips the guide on later runs, and the fallback from config
 * server to backup server to cloud function when fetching the remote state. server.setAppState and
 * setDown choose what the test server answers and which hosts fail. ALTERNATEURL in preferences
 * keeps the backup page address after a run, so a test that needs a fresh start removes it.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvoza.melon.sixtyqi.R;
import com.fenvoza.melon.sixtyqi.ServerTestCase;
import com.fenvoza.melon.sixtyqi.utils.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartActivityTest extends ServerTestCase {

    @Test
    public void firstRunAgreeingToGuideOpensMainScreenWithNews() throws Exception {
        server.setAppState(1);
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("个人信息保护指引", title(guide));
        assertTrue(text(guide, R.id.confirm_content).contains("《用户协议》和《隐私协议》"));

        guide.findViewById(R.id.confirm_ok).performClick();
        // ISFIRST becomes true only after the user agrees, so true means the guide has already
        // been accepted.
        assertTrue(PrefsManager.getInstance().getBoolean(PrefsManager.PrefKey.ISFIRST, false));
        // The main screen is built from the intent the splash started, so it receives whatever
        // extras the splash passed. The first bottom tab is selected by default.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened(splash, MainActivity.class)).setup().get();
        assertTrue(main.findViewById(R.id.re_one).isSelected());
        waitFor(() -> {
            RecyclerView news = main.findViewById(R.id.first_item_xw_recycler);
            return news != null && news.getAdapter().getItemCount() > 0;
        });
    }

    @Test
    public void refusingTheGuideOffersItAgainOrLeaves() throws Exception {
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        // A first refusal does not exit: the same dialog is reused with a second-chance title and
        // text, and confirming there brings the guide back.
        guide.findViewById(R.id.confirm_cancel).performClick();
        assertEquals("您同意后我们才能为您提供服务", title(guide));
        assertTrue(text(guide, R.id.confirm_content).startsWith("如果你不同意"));
        guide.findViewById(R.id.confirm_ok).performClick();
        assertEquals("个人信息保护指引", title(guide));
        // Two refusals in a row, first of the guide and then of the second chance, finish the
        // splash without starting any activity or setting ISFIRST.
        guide.findViewById(R.id.confirm_cancel).performClick();
        guide.findViewById(R.id.confirm_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(PrefsManager.getInstance().getBoolean(PrefsManager.PrefKey.ISFIRST, false));
    }

    @Test
    public void laterRunGoesStraightToMainScreen() throws Exception {
        // With ISFIRST already true, no dialog is shown and the splash goes straight to
        // MainActivity.
        PrefsManager.getInstance().putBoolean(PrefsManager.PrefKey.ISFIRST, true);
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        waitFor(splash::isFinishing);
        opened(splash, MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backupServerThenCloudFunctionServeTheWebPageState() throws Exception {
        server.setAppState(0);
        // The config server is down, so the backup server must supply the web page state.
        server.setDown("config.example", true);
        assertOpensWebPage();

        // The first half stored ALTERNATEURL, so it is removed to start the second half from the
        // same preferences. The backup host is then down, so the cloud function must supply the
        // same values.
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.ALTERNATEURL);
        server.setAppState(2);
        server.setDown("backup.example", true);
        assertOpensWebPage();
    }

    @Test
    public void refusedConfigFallsBackToBackupServer() throws Exception {
        server.setAppState(0);
        // The config server refuses a function name that it does not know.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData.putString("BACKGROUND_FUNCTION", "unknown");
        assertOpensWebPage();
    }

    /**
     * Shared check: the splash finishes and opens WebOpenActivity with the remote page URL, share
     * text and contact number. It also saves the backup page address into ALTERNATEURL.
     */
    private void assertOpensWebPage() throws Exception {
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        waitFor(splash::isFinishing);
        Intent web = opened(splash, WebOpenActivity.class);
        assertEquals("http://www.web.example/app/index.html", web.getStringExtra("adv_url"));
        assertEquals("体育资讯，一手掌握", web.getStringExtra("shareContent"));
        assertEquals("123456789", web.getStringExtra("kfqq"));
        assertEquals("http://www.web.example/app/backup.html",
                PrefsManager.getInstance().getString(PrefsManager.PrefKey.ALTERNATEURL, null));
    }

    @Test
    public void countdownRunsOnWhenNoServerAnswers() throws Exception {
        // With all three sources down the splash only shows a toast. That text uses an ASCII
        // comma, unlike the full-width comma in the search screen's toast, so the two strings are
        // not interchangeable.
        server.setDown("config.example", true);
        server.setDown("backup.example", true);
        server.setDown("cloud.example", true);
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        TextView countdown = splash.findViewById(R.id.start_tv);
        waitFor(() -> "网络好像有点问题,请检查！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("跳过 5 s", countdown.getText().toString());
        // The countdown ticks once per second on the main looper: 5 becomes 4 after one second,
        // and after six more seconds it stays at 0 instead of going negative.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 4 s", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("跳过 0 s", countdown.getText().toString());
        // Reaching zero neither finishes the splash nor navigates, because no configuration
        // arrived.
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * The guide and the second-chance text share the same dialog view ids, so title and body are
     * always read through confirm_title and the given id.
     */
    private static String title(Dialog dialog) {
        return text(dialog, R.id.confirm_title);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
