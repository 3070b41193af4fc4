/*
 * Plays one video: the url extra goes to the presenter, and play, the view callback, sets the
 * player up in normal window mode and starts it. Pausing the screen releases all players, and the
 * back key goes to the player first.
 */
package pro.calratra.user.ui.activity.videoplay;

import android.os.Bundle;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.widget.MyVideoPlayer;

/**
 * 播放一个视频（extra url）
 */
@Route(path = "/user/VideoPlayActivity")
public class VideoPlayActivity extends MVPBaseActivity<VideoPlayContract.View, VideoPlayPresenter> implements VideoPlayContract.View {

    MyVideoPlayer myVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.setVideoUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void play(String url) {
        myVideoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        myVideoPlayer.startVideo();
    }

    void onViewClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any playback stops whenever the activity pauses, including when another screen covers
        // it.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Returns true when the player handled back itself, such as by leaving full screen, and
        // the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
