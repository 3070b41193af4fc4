/*
 * Extends the JZ standard player with a centered play icon that is hidden by default. Callers use
 * isPlay to read the playback state and resetPlayView to sync the icon with it.
 */
package pro.calratra.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 短视频播放器：居中的暂停图标 ll_start，暂停时显示
 */
public class MyVideoPlayer extends JZVideoPlayerStandard {
    public View ll_start;

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The icon is added after the parent's own setup, so as the last child it is drawn on top of
     * the standard layout.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        ImageView start = new ImageView(context);
        start.setImageResource(cn.jzvd.R.drawable.jz_play_normal);
        start.setVisibility(View.GONE);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ll_start = start;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlay() {
        return currentState == CURRENT_STATE_PLAYING;
    }

    /**
     * 按当前状态显示暂停图标：暂停时显示，其他状态隐藏
     */
    public void resetPlayView() {
        // The icon is never updated on its own; it changes only when this method is called, so
        // callers must call it after pausing or resuming.
        ll_start.setVisibility(currentState == CURRENT_STATE_PAUSE ? View.VISIBLE : View.GONE);
    }
}
