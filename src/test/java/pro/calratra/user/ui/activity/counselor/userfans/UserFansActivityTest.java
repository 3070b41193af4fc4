/*
 * Tests a counselor's fans list. A fan who is also a counselor is listed first. Tapping a row
 * opens a chat with that fan, while tapping the avatar of a counselor fan opens that fan's
 * counselor profile.
 */
package pro.calratra.user.ui.activity.counselor.userfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class UserFansActivityTest extends CounselorTestSupport {

    @Test
    public void listsFansOpensChatAndCounselorProfile() {
        AppServer.User zhang = AppServer.user("13800000001");
        AppServer.User li = AppServer.user("13800000002");
        AppServer.User wang = AppServer.user("13800000003");
        // User 13800000003 already follows this counselor, so adding a follow from 13800000002
        // gives two fans.
        li.follows.add(zhang.id);
        loginAs("13800000001");
        Activity fans = open("/user/UserFansActivity", null);
        RecyclerView list = fans.findViewById(R.id.recy_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("李咨询", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        click(row(list, 1));
        Intent chat = nextStarted();
        assertTrue(chat.getComponent().getClassName().endsWith("ChatActivity"));
        assertEquals(wang.code, chat.getStringExtra("id"));
        // The chat with a fan carries the IM code under "id" and the numeric id under "userid".
        assertEquals(String.valueOf(wang.id), chat.getStringExtra("userid"));

        click(row(list, 0).findViewById(R.id.riv_userimage));
        Intent profile = nextStarted();
        assertTrue(profile.getComponent().getClassName().endsWith("CounselorInfoActivity"));
        // The avatar tap opens the profile rather than the chat that a row tap opens.
        assertEquals(String.valueOf(li.id), profile.getStringExtra("userid"));
    }
}
