package com.tencent.qcloud.tim.uikit.config;

/**
 * Stand-in for TUIKit's TUIKitConfigs (see com.tencent.qcloud.tim.uikit.TUIKit): the stand-in kit
 * has nothing to configure.
 */
public class TUIKitConfigs {

    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }
}
