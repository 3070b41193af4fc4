/*
 * Tests publishing a recorded video: the file named by "videoPath" is uploaded, a video record is
 * created as pending review, and it appears in the user's own grid. Once its approval status is
 * changed on the fixture, it shows first in the circle feed. The offline test checks that a failed
 * upload closes the spinner and reports the failure with a toast.
 */
package pro.calratra.user.ui.activity.counselor.publishvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import appserver.AppServer;
import net.lemonsoft.lemonbubble.LemonBubble;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PublishVideoActivityTest extends CounselorTestSupport {

    @Test
    public void uploadsPublishesAndListsTheVideo() throws Exception {
        loginAs("13800000001");
        byte[] clip = "a recorded clip".getBytes(StandardCharsets.UTF_8);
        File video = File.createTempFile("record", ".mp4");
        // Known bytes are written so the uploaded file can be compared byte for byte after
        // publishing.
        Files.write(video.toPath(), clip);
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", video.getPath());
        Activity publish = open("/user/PublishVideoActivity", bundle);
        ((EditText) publish.findViewById(R.id.et_name)).setText("夫妻沟通小技巧");
        ((EditText) publish.findViewById(R.id.et_price)).setText("5");
        ((EditText) publish.findViewById(R.id.et_content)).setText("三个小技巧");
        click(publish.findViewById(R.id.tv_fabu));

        int before = 3;
        // The fixture starts with three videos, so the new one is expected at index 3.
        waitFor(() -> AppServer.videos().size() == before + 1);
        AppServer.Video v = AppServer.videos().get(before);
        assertEquals("夫妻沟通小技巧", v.title);
        assertEquals(5.0, v.price, 0.001);
        // A newly published video is stored with approveStatus 3, which the grid shows as pending.
        assertEquals(3, v.approveStatus);
        // Files are stored under the last path segment of videoUrl; a URL ending in "/abc.mp4"
        // would look up "abc.mp4".
        assertArrayEquals(clip, AppServer.files().get(v.videoUrl.substring(v.videoUrl.lastIndexOf('/') + 1)));

        // in my videos, under review (cell 0 is the record cell)
        FragmentActivity mine = open("/user/MyVideo", null);
        // The grid lives in the first fragment of the MyVideo screen, so it is found through the
        // fragment's view, not the activity.
        RecyclerView grid = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecycler);
        waitFor(() -> row(grid, 1) != null
                && "夫妻沟通小技巧".equals(((TextView) row(grid, 1).findViewById(R.id.tv_video_name)).getText().toString()));
        assertEquals("待审核", ((TextView) row(grid, 1).findViewById(R.id.tv_status)).getText().toString());

        // approved: first in the circle
        v.approveStatus = 2;
        Activity circle = open("/user/CircleListActivity", null);
        RecyclerView feed = circle.findViewById(R.id.rv_listview);
        waitFor(() -> row(feed, 0) != null);
        assertEquals("夫妻沟通小技巧", ((TextView) row(feed, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** With no upload credentials, publish ends its spinner and says the upload failed. */
    @Test
    public void publishWithoutCredentialsEndsTheSpinner() throws Exception {
        loginAs("13800000001");
        // Offline, the request for upload credentials fails, so no upload starts.
        goOffline();
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", File.createTempFile("record", ".mp4").getPath());
        Activity publish = open("/user/PublishVideoActivity", bundle);
        ((EditText) publish.findViewById(R.id.et_name)).setText("夫妻沟通小技巧");
        ((EditText) publish.findViewById(R.id.et_content)).setText("三个小技巧");
        click(publish.findViewById(R.id.tv_fabu));
        // Both conditions are needed: the spinner must be gone and the failure toast shown.
        waitFor(() -> LemonBubble.getShowing() == null && "上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
