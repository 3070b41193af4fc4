package net.lemonsoft.lemonbubble;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for LemonBubble (net.lemonsoft.lemonbubble), which no registry serves: a progress
 * bubble with a title, shown as a dialog over the activity. Only the members the app calls.
 */
public class LemonBubble {
    private static Dialog showing;

    public static LemonBubbleInfo getRoundProgressBubbleInfo() {
        return new LemonBubbleInfo();
    }

    static void show(Dialog dialog) {
        hide();
        showing = dialog;
        dialog.show();
    }

    /** The bubble that is showing, or null. */
    public static Dialog getShowing() {
        return showing;
    }

    public static void hide() {
        if (showing != null) {
            Activity owner = showing.getOwnerActivity();
            if (owner == null || !owner.isFinishing()) {
                showing.dismiss();
            }
            showing = null;
        }
    }
}
