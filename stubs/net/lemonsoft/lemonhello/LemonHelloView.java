package net.lemonsoft.lemonhello;

import android.app.Dialog;

/** Stand-in for LemonHello's view (see LemonHelloInfo): the showing dialog, which hide() closes. */
public class LemonHelloView {
    private final Dialog dialog;

    LemonHelloView(Dialog dialog) {
        this.dialog = dialog;
    }

    public void hide() {
        dialog.dismiss();
    }
}
