/*
 * Tests sending feedback and the notices list. A filled message is sent trimmed with the user's
 * id, an empty one is refused with a toast before any request, and notices are listed newest first
 * in pages of ten.
 */
package pro.calratra.user.ui.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import pro.calratra.user.ProfileTestSupport;
import pro.calratra.user.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends ProfileTestSupport {

    @Test
    public void sendsFeedback() {
        loginAs("13800000003");
        Activity a = open("/user/Feedback", new Bundle());
        ((EditText) a.findViewById(R.id.et_content)).setText(" 希望增加夜间模式 ");
        click(a.findViewById(R.id.top_right));
        waitFor(() -> AppServer.feedbacks().size() == 1);
        assertEquals("希望增加夜间模式", AppServer.feedbacks().get(0).content);
        assertEquals(AppServer.user("13800000003").id, AppServer.feedbacks().get(0).userId);
    }

    @Test
    public void emptyFeedbackIsRefused() {
        loginAs("13800000003");
        Activity a = open("/user/Feedback", new Bundle());
        click(a.findViewById(R.id.top_right));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so AppServer holds no feedback at all.
        assertTrue(AppServer.feedbacks().isEmpty());
    }

    @Test
    public void noticesListNewestFirstAndPage() {
        // Ten notices, ids 3 to 12, join the seeded ones. With 12 rows in all, the first page
        // shows 10 with id 12 on top.
        for (int i = 3; i <= 12; i++) {
            AppServer.Notice n = new AppServer.Notice();
            n.id = i; n.title = "通知" + i; n.content = "内容" + i; n.createTime = "2024-05-01T08:00:00.000+00:00";
            AppServer.notices().add(n);
        }
        loginAs("13800000003");
        Activity a = open("/user/FaqList", new Bundle());
        RecyclerView list = a.findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 10);
        assertEquals("通知12", text(row(list, 0), R.id.tv_title));
        ((SmartRefreshLayout) a.findViewById(R.id.refresh)).autoLoadmore();
        waitFor(() -> rows(list) == 12);
        // Row 11, the last row of the two-row second page, is a seeded notice and not one of those
        // added here.
        assertEquals("平台上线通知", text(row(list, 11), R.id.tv_title));
    }
}
