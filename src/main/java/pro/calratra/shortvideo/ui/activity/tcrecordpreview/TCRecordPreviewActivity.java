/*
 * Previews a recorded video file whose path arrives in the videoPath extra. initData loads that
 * path into the VideoView. onclick then dispatches by view id to toggle play and pause, delete the
 * file and close, copy the file into the system video collection, or open the publish screen with
 * the same path. initData must run before onclick, since every branch uses videoPath or videoView.
 */
package pro.calratra.shortvideo.ui.activity.tcrecordpreview;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.shortvideo.R;
import pro.calratra.utils.ARouterUtils;

/**
 * 录制预览：播放/暂停录好的视频（extra videoPath），删除后返回，保存到相册，下一步去发布
 */
@Route(path = "/video/TCRecordPreview")
public class TCRecordPreviewActivity extends MVPBaseActivity<TCRecordPreviewContract.View, TCRecordPreviewPresenter>
        implements TCRecordPreviewContract.View {

    /**
     * Set once in initData and then shared by every button branch.
     */
    private String videoPath;
    private VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tc_record_preview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        videoPath = getIntent().getStringExtra("videoPath");
        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(videoPath);
    }

    public void onclick(View view) {
        // The toggle button's own label is switched to name the action its next tap will perform.
        if (view.getId() == R.id.record_preview) {
            // 播放中点一下暂停，否则开始播放
            if (videoView.isPlaying()) {
                videoView.pause();
                ((TextView) view).setText("播放");
            } else {
                videoView.start();
                ((TextView) view).setText("暂停");
            }
        } else if (view.getId() == R.id.record_delete) {
            new File(videoPath).delete();
            finish();
        } else if (view.getId() == R.id.record_download) {
            saveToGallery();
        } else if (view.getId() == R.id.record_to_edit) {
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", videoPath);
            // The file is passed on under the same videoPath key this screen itself received.
            ARouterUtils.onpenActivity("/user/PublishVideoActivity", bundle);
        }
    }

    /**
     * 复制到系统相册（MediaStore 的视频库）
     */
    private void saveToGallery() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(videoPath).getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Creates an entry in the external video collection, named after the file, whose output
        // stream is filled below.
        Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(videoPath); OutputStream out = getContentResolver().openOutputStream(uri)) {
            // Copies in 8 KB chunks until read returns -1 at end of file. try-with-resources
            // closes both streams even when a write throws.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            showToast("已保存到相册");
        } catch (Exception e) {
            showToast("保存失败");
        }
    }
}
