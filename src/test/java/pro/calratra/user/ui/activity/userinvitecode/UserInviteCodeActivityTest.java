/*
 * Each test signs in, opens a screen by its route, and polls qr() until the image in iv_erweime
 * decodes to the expected text. The invite test expects the user's code and checks the nickname
 * and invite count shown beside it. The receipt test expects the WeChat pay code first and the
 * Alipay code after its row is clicked.
 */
package pro.calratra.user.ui.activity.userinvitecode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

/** The invite and receipt QR codes are real pictures: they read back as their values. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInviteCodeActivityTest extends ProfileTestSupport {

    /**
     * Returns null while there is no drawable or it is under 50 pixels wide, so small images such
     * as 8x8 ones count as no code yet. Otherwise it renders the drawable at its intrinsic size
     * and decodes it with ZXing.
     */
    private static String qr(Activity a) {
        Drawable d = ((ImageView) a.findViewById(R.id.iv_erweime)).getDrawable();
        if (d == null || d.getIntrinsicWidth() < 50) {
            return null;
        }
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return QRCodeDecoder.syncDecodeQRCode(b);
    }

    @Test
    public void inviteCodeEncodesQrCode() {
        loginAs("13800000003");
        Activity a = open("/user/UserInviteCodeActivity", new Bundle());
        // 100003 is the code of the seeded user 13800000003, and that code is what the invite
        // screen encodes.
        waitFor(() -> "100003".equals(qr(a)));
        assertEquals("小王", text(a, R.id.tv_nickname));
        assertEquals("（已邀请0）", text(a, R.id.tv_invite_num));
    }

    @Test
    public void receiptShowsWechatThenAlipayCode() {
        loginAs("13800000001");
        Activity a = open("/user/UserReceiptActivity", new Bundle());
        waitFor(() -> later() && "wxp://stand-in/张敏".equals(qr(a)));
        click(a.findViewById(R.id.ll_zhifubao));
        waitFor(() -> later() && "https://qr.alipay.com/stand-in/张敏".equals(qr(a)));
    }
}
