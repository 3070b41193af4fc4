/*
 * Opens the video player screen with a URL built from the app.server system property. It checks
 * that MyVideoPlayer took exactly that URL and has moved off CURRENT_STATE_NORMAL, and that the
 * back button finishes the activity.
 */
package pro.calratra.user.ui.activity.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.jzvd.JZVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.CounselorTestSupport;
import pro.calratra.user.widget.MyVideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest extends CounselorTestSupport {

    @Test
    public void playsTheUrlAndBackCloses() {
        loginAs("13800000001");
        // The app.server property must be set for this URL to be valid; without it, the string
        // starts with null.
        String url = System.getProperty("app.server") + "/api/files/video1.mp4";
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        VideoPlayActivity play = open("/user/VideoPlayActivity", bundle);
        MyVideoPlayer player = play.findViewById(R.id.mp_video);
        assertEquals(url, player.getCurrentUrl().toString());
        assertTrue(player.currentState != JZVideoPlayer.CURRENT_STATE_NORMAL);
        click(play.findViewById(R.id.topback));
        assertTrue(play.isFinishing());
    }
}
