package pro.calratra.user.ui.activity.counselor.searchcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SearchCounselorActivityTest extends CounselorTestSupport {

    @Test
    public void questionGoesToTheConversationsTabMatching() {
        loginAs("13800000003");
        MainActivity main = launchMain(R.id.tab_chat);
        assertEquals(View.GONE, main.findViewById(R.id.ll_jueceing).getVisibility());
        Activity search = open("/user/SearchCounselorActivity", null);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("婚姻出了问题怎么办");
        click(search.findViewById(R.id.btn_ask));
        assertTrue(search.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_jueceing).getVisibility());
    }
}
