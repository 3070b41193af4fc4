/*
 * Checks that the first payment step passes the entered title and amount to the second step as a
 * single parcelable goods object.
 */
package pro.calratra.user.ui.activity.counselor.payone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.model.AskVideoInfo;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PayOneActivityTest extends CounselorTestSupport {

    @Test
    public void titleAndAmountGoOnToStepTwo() {
        loginAs("13800000001");
        Activity one = open("/user/PayOneActivity", null);
        ((EditText) one.findViewById(R.id.tv_title)).setText("情感咨询一次");
        ((EditText) one.findViewById(R.id.tv_jine)).setText("29.9");
        click(one.findViewById(R.id.tv_submit));
        Intent two = nextStarted();
        assertTrue(two.getComponent().getClassName().endsWith("PayTwoActivity"));
        AskVideoInfo goods = two.getParcelableExtra("goods");
        assertEquals("情感咨询一次", goods.getTitle());
        // The text "29.9" is parsed to a double, so it is compared within 0.001 rather than
        // exactly.
        assertEquals(29.9, goods.getPrice(), 0.001);
    }
}
