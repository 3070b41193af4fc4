/*
 * Video player that adds a centred, initially hidden play icon, exposed as ll_start for callers to
 * show or hide. It reports every startVideo to an optional OnVideoPlayListener and can say whether
 * it is playing.
 */
package pro.calratra.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 列表里的视频播放器：居中的暂停图标 ll_start，开始播放时通知 OnVideoPlayListener
 */
public class MyVideoPlayer extends JZVideoPlayerStandard {
    public View ll_start;
    private OnVideoPlayListener onVideoPlayListener;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ImageView start = new ImageView(context);
        start.setImageResource(cn.jzvd.R.drawable.jz_play_normal);
        start.setVisibility(View.GONE);
        // Added last, with wrap-content size and centre gravity, so it sits on top of the standard
        // controls.
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ll_start = start;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        // The listener fires after the superclass has started playback; with no listener set,
        // nothing is reported.
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onPlay();
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlay() {
        // Only the playing state counts; any other state returns false.
        return currentState == CURRENT_STATE_PLAYING;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        this.onVideoPlayListener = onVideoPlayListener;
    }

    public interface OnVideoPlayListener {
        void onPlay();
    }
}
