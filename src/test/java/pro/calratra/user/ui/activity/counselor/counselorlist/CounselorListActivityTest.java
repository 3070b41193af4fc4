/*
 * Checks that the counselor list screen shows a list handed to it in the extras, rather than
 * fetched, and that a row opens the profile. The screen forwards the search keyword along with the
 * chosen counselor's id.
 */
package pro.calratra.user.ui.activity.counselor.counselorlist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import appserver.AppServer;
import pro.calratra.model.AskFansModel;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CounselorListActivityTest extends CounselorTestSupport {

    @Test
    public void showsTheGivenListAndOpensAProfile() {
        loginAs("13800000003");
        ArrayList<AskFansModel> given = new ArrayList<>();
        for (String mobile : new String[]{"13800000001", "13800000002"}) {
            AskFansModel m = new AskFansModel();
            m.setConsultantId(AppServer.user(mobile).id);
            m.setNickname(AppServer.user(mobile).nickname);
            given.add(m);
        }
        Bundle bundle = new Bundle();
        // The list travels as a parcelable ArrayList under "list", and "keyword" is passed
        // alongside it.
        bundle.putParcelableArrayList("list", given);
        bundle.putString("keyword", "职场");
        Activity screen = open("/user/CounselorListActivity", bundle);
        RecyclerView list = screen.findViewById(R.id.recy_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows follow the order of the given list, so index 1 is user 13800000002.
        assertEquals("李咨询", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());

        click(row(list, 1));
        Intent profile = nextStarted();
        assertEquals(String.valueOf(AppServer.user("13800000002").id), profile.getStringExtra("userid"));
        // The keyword reaches the profile intent unchanged.
        assertEquals("职场", profile.getStringExtra("keyword"));
    }
}
