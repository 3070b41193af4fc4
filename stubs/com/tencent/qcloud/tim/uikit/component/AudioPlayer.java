package com.tencent.qcloud.tim.uikit.component;

/**
 * Stand-in for TUIKit's AudioPlayer (see com.tencent.qcloud.tim.uikit.TUIKit): the stand-in kit
 * plays no voice messages, so there is never a playback to stop.
 */
public class AudioPlayer {

    private static final AudioPlayer sInstance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void stopPlay() {
    }
}
