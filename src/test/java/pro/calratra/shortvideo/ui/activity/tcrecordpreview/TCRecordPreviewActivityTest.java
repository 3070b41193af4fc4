/*
 * Opens the record-preview screen on a small file written to the cache directory and taps its
 * buttons in turn. Preview toggles the VideoView between playing and stopped. Download toasts and
 * inserts a row into the external video media store. Edit starts the next screen with the same
 * path. Delete removes the file and finishes the screen. The local click helper idles the main
 * looper after each tap so that the next tap is accepted.
 */
package pro.calratra.shortvideo.ui.activity.tcrecordpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.R;

@RunWith(RobolectricTestRunner.class)
public class TCRecordPreviewActivityTest extends AppTestSupport {

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
    }

    @Test
    public void playsSavesPublishesAndDeletesTheClip() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record.mp4");
        // The bytes only have to exist on disk, so the delete step can be checked with exists().
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Bundle extras = new Bundle();
        extras.putString("videoPath", clip.getPath());
        Activity screen = open("/video/TCRecordPreview", extras);
        VideoView video = screen.findViewById(R.id.video_view);

        click(screen, R.id.record_preview);
        assertTrue(video.isPlaying());
        // A second tap on the same button must stop the playback the first tap started.
        click(screen, R.id.record_preview);
        assertFalse(video.isPlaying());

        click(screen, R.id.record_download);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The first insert recorded by the shadow content resolver must target the external video
        // collection, which shows the save went through the media store.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                shadowOf(screen.getContentResolver()).getInsertStatements().get(0).getUri());

        click(screen, R.id.record_to_edit);
        // The clip path must be handed on unchanged to the screen that edit starts.
        assertEquals(clip.getPath(), nextStarted().getStringExtra("videoPath"));

        click(screen, R.id.record_delete);
        assertFalse(clip.exists());
        // Delete both removes the file and closes the screen.
        assertTrue(screen.isFinishing());
    }
}
