package net.lemonsoft.lemonhello;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LemonHello (net.lemonsoft.lemonhello), which no registry serves: an alert dialog
 * with title, content and one button per action (up to three: the first is the negative button,
 * the last the positive one, a middle one neutral). A tap calls that action's delegate.
 */
public class LemonHelloInfo {
    private static final int[][] SLOTS = {
            {AlertDialog.BUTTON_POSITIVE},
            {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE},
            {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_POSITIVE}};
    private String title;
    private String content;
    private final List<LemonHelloAction> actions = new ArrayList<>();

    public LemonHelloInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public LemonHelloInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public LemonHelloInfo addAction(LemonHelloAction action) {
        actions.add(action);
        return this;
    }

    public void show(Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content).create();
        final LemonHelloView view = new LemonHelloView(dialog);
        int[] slots = actions.isEmpty() ? new int[0] : SLOTS[actions.size() - 1];
        for (int i = 0; i < slots.length; i++) {
            final LemonHelloAction action = actions.get(i);
            dialog.setButton(slots[i], action.title, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    action.delegate.onClick(view, LemonHelloInfo.this, action);
                }
            });
        }
        dialog.show();
        for (int i = 0; i < slots.length; i++) {
            if (actions.get(i).titleColor != null) {
                dialog.getButton(slots[i]).setTextColor(actions.get(i).titleColor);
            }
        }
    }
}
