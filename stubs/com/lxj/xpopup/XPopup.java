package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a list dialog that reports the
 * chosen position and text. Only the members the app calls.
 */
public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A list dialog; call show() on it. An empty title shows none. */
        public AlertDialog asBottomList(String title, final String[] data, final OnSelectListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onSelect(which, data[which]);
                        }
                    });
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            return builder.create();
        }
    }
}
