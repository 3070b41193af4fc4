package net.lemonsoft.lemonbubble;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for LemonBubble's bubble description (see LemonBubble): chainable settings, then show.
 */
public class LemonBubbleInfo {
    private String title = "";
    private int width = 270;
    private int height = 270;
    private int titleColor = 0xFFFFFFFF;
    private int titleFontSize = 14;
    private int backgroundColor = 0x99000000;

    public LemonBubbleInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LemonBubbleInfo setBubbleWidth(int width) {
        this.width = width;
        return this;
    }

    public LemonBubbleInfo setBubbleHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Ignores both arguments in this stub, unlike LemonBubble, where it sets the bubble's width
     * and height together.
     */
    public LemonBubbleInfo setBubbleSize(int width, int height) {
        return this;
    }

    public LemonBubbleInfo setIconColor(int color) {
        return this;
    }

    public LemonBubbleInfo setTitleFontSize(int size) {
        this.titleFontSize = size;
        return this;
    }

    public LemonBubbleInfo setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public LemonBubbleInfo setShowStatusBar(boolean show) {
        return this;
    }

    public LemonBubbleInfo setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public void show(Fragment fragment) {
        show(fragment.getActivity());
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setMinimumWidth(width);
        box.setMinimumHeight(height);
        box.setBackground(new ColorDrawable(backgroundColor));
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(title);
        text.setTextColor(titleColor);
        text.setTextSize(titleFontSize);
        box.addView(text);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        LemonBubble.show(dialog);
    }
}
