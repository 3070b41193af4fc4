/*
 * Tests the counselor search screen. Asking a question closes the screen and turns on the matching
 * banner on the main screen's chats tab. A failed location fix must leave both the server's stored
 * position and the cached LocationUtils values as they were after the last good fix. Location
 * comes from the "app.location" system property, which the test sets and clears around its two
 * opens.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;
import pro.calratra.utils.LocationUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchCounselorActivityTest extends CounselorTestSupport {

    @Test
    public void questionGoesToTheConversationsTabMatching() {
        loginAs("13800000003");
        MainActivity main = launchMain(R.id.tab_chat);
        // Before a question is asked, the matching banner on the chats tab is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_jueceing).getVisibility());
        Activity search = open("/user/SearchCounselorActivity", null);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("婚姻出了问题怎么办");
        click(search.findViewById(R.id.btn_ask));
        assertTrue(search.isFinishing());
        // The main activity launched earlier shows the banner once the search screen has finished.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_jueceing).getVisibility());
    }

    @Test
    public void failedFixKeepsTheLastPosition() {
        loginAs("13800000003");
        // Both location permissions are granted up front so the screen can request a fix straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
        try {
            // The fields are read as latitude, longitude, province, city and district, as the
            // later checks on latitude 26.58 and the city show.
            System.setProperty("app.location", "26.58,106.71,贵州省,贵阳市,云岩区");
            open("/user/SearchCounselorActivity", null);
            // A nonzero latitude shows that the first fix has been handled.
            waitFor(() -> LocationUtils.latitude != 0); // the fix is sent to the server

            System.setProperty("app.location", "error:12"); // 定位失败
            Activity search = open("/user/SearchCounselorActivity", null);
            // A failed fix shows the placeholder label in the top right instead of a city.
            waitFor(() -> "未知".equals(((TextView) search.findViewById(R.id.top_right)).getText().toString()));
            long end = System.currentTimeMillis() + 1000;
            // Waits a full second so any late server update from the failed fix would already have
            // arrived.
            waitFor(() -> System.currentTimeMillis() > end);
            // Both the server and the city cache still hold the values from the first fix.
            assertEquals(26.58, AppServer.user("13800000003").latitude, 0);
            assertEquals("贵阳市", LocationUtils.city);
        } finally {
            // The property and the static location fields are reset so later tests start without a
            // cached fix.
            System.clearProperty("app.location");
            LocationUtils.latitude = LocationUtils.longitude = 0;
            LocationUtils.city = "";
        }
    }
}
