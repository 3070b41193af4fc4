/*
 * Checks the about screen at /user/agreement: the version row toasts that the app is current, and
 * the licence and privacy rows each open a page with its title. The licence page must load its
 * document address through ServerSetting.url, and its back arrow finishes the page.
 */
package pro.calratra.user.ui.activity.agreement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pro.calratra.net.ServerSetting;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.AccountTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest extends AccountTestSupport {

    @Test
    public void aboutOpensTheProtocolPagesWithTitleAndPage() throws Exception {
        AgreementActivity about = open("/user/agreement", null);
        click(about.findViewById(R.id.tv_banben));
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        click(about.findViewById(R.id.tv_xuke));
        Activity page = start(nextStarted());
        assertEquals("软件许可及服务协议", text(page, R.id.top_title));
        // The expected URL goes through the same ServerSetting.url mapping as the app, so it
        // matches whatever server is set.
        assertEquals(ServerSetting.url("http://app.example/doc/zcxy.html"),
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(about.findViewById(R.id.tv_yinsi));
        page = start(nextStarted());
        assertEquals("隐私保护指引", text(page, R.id.top_title));
        // topback on the page finishes it; the about screen stays underneath.
        click(page.findViewById(R.id.topback));
        assertEquals(true, page.isFinishing());
    }
}
