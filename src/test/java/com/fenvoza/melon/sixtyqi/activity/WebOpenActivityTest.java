/*
 * Builds WebOpenActivity with the three extras the splash sends: adv_url, shareContent and kfqq.
 * It checks that the WebView loads adv_url and that the share button wraps shareContent in a
 * system chooser. It also checks that the contact button only shows a toast until the QQ package
 * is installed, then opens a chat URI with kfqq as the uin.
 */
package com.fenvoza.melon.sixtyqi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.fenvoza.melon.sixtyqi.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebOpenActivityTest extends LoginTestCase {

    @Test
    public void showsPageSharesAndContactsQQ() {
        WebOpenActivity a = Robolectric.buildActivity(WebOpenActivity.class, new Intent()
                .putExtra("adv_url", "http://page.example/a.html").putExtra("shareContent", "分享文本").putExtra("kfqq", "12345"))
                .setup().get();
        assertEquals("http://page.example/a.html", ((WebView) a.findViewById(R.id.web_open_webview)).getUrl());

        click(a.findViewById(R.id.web_open_share));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as EXTRA_INTENT, so the shared text is read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享文本", send.getStringExtra(Intent.EXTRA_TEXT));

        click(a.findViewById(R.id.web_open_kf));
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Registering a package with this name in the shadow package manager is enough for the
        // screen to treat QQ as installed; the second click then starts the chat intent.
        shadowOf(a.getPackageManager()).installPackage(qq);
        click(a.findViewById(R.id.web_open_kf));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
