package com.tencent.qcloud.tim.uikit.component.action;

/**
 * Stand-in for TUIKit's PopActionClickListener (see com.tencent.qcloud.tim.uikit.TUIKit).
 */
public interface PopActionClickListener {

    void onActionClick(int position, Object data);
}
