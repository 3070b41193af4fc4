/*
 * Both fields stay null until their setters are called.
 */
package com.tencent.qcloud.tim.uikit.component.action;

/**
 * Stand-in for TUIKit's PopMenuAction (see com.tencent.qcloud.tim.uikit.TUIKit): one row of a
 * pop-up menu.
 */
public class PopMenuAction {

    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
