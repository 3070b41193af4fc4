/*
 * Tests a user's profile screen opened with a UserBean parcel. The title comes from the passed
 * name and the works count from the server. The grid pages nine at a time, the follow button
 * toggles the follow on the server, and a tapped cell hands the full list and its index to the
 * detail. The second test fails a load-more while offline and checks that asking again brings the
 * last page.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pro.calratra.shortvideo.Screens.addVideos;
import static pro.calratra.shortvideo.Screens.loadMoreOfflineThenOnline;
import static pro.calratra.shortvideo.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.model.UserBean;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class VideoUserInfoActivityTest extends AppTestSupport {

    @Test
    public void showsTheUsersVideosPagedTogglesFollowAndOpensTheDetail() {
        // The viewer and the profile owner are different seed users, so following acts across
        // accounts.
        AppServer.User wang = AppServer.user("13800000003"), zhang = AppServer.user("13800000001");
        loginAs(wang.mobile);
        addVideos(zhang.mobile, 9); // 11 videos, pages of 9
        UserBean user = new UserBean();
        user.setId(zhang.id);
        user.setName(zhang.nickname);
        Bundle extras = new Bundle();
        extras.putParcelable("user", user);
        // The flag marks the owner as already followed, in line with the seed, where this viewer
        // follows him, so the first tap below unfollows.
        extras.putBoolean("currentLike", true);
        Activity screen = open("/video/VideoUserInfo", extras);
        RecyclerView grid = screen.findViewById(R.id.recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 9);
        assertEquals("张老师", text(screen.getWindow().getDecorView(), R.id.top_title));
        // The count shows the server's total of 11 even though only nine are loaded.
        assertEquals("作品 11", text(screen.getWindow().getDecorView(), R.id.tv_guanzhu));
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadmore();
        // 9 from the first page plus the last 2.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);

        screen.findViewById(R.id.iv_guanzhu).performClick();
        // The follow is removed on the server itself, so the wait is on the viewer's follow list
        // and not on the button image.
        waitFor(() -> !wang.follows.contains(zhang.id));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        screen.findViewById(R.id.iv_guanzhu).performClick();
        waitFor(() -> wang.follows.contains(zhang.id));

        // Position 10 is last and oldest: the seeded video, after the nine added ones.
        assertEquals("如何走出情绪低谷", text(row(grid, 10), R.id.tv_name));
        row(grid, 10).performClick();
        Intent detail = nextStarted();
        assertEquals(10, detail.getIntExtra("item", -1));
        // The detail gets all 11 loaded entries, with the tapped index 10.
        assertEquals(11, detail.getParcelableArrayListExtra("data").size());
    }

    @Test
    public void aFailedLoadMoreEndsWithItsErrorAndIsAskedAgain() throws Exception {
        AppServer.User zhang = AppServer.user("13800000001");
        addVideos(zhang.mobile, 9); // 11 videos, pages of 9
        UserBean user = new UserBean();
        user.setId(zhang.id);
        Bundle extras = new Bundle();
        extras.putParcelable("user", user);
        Activity screen = open("/video/VideoUserInfo", extras);
        RecyclerView grid = screen.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // Page one of nine must be in place before the failing load-more, so the retry is known to
        // ask for page two.
        waitFor(() -> grid.getAdapter().getItemCount() == 9);

        loadMoreOfflineThenOnline(refresh); // page 2 fails, then is asked again
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }
}
