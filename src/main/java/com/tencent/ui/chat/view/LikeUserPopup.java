/*
 * Shows a popup built from the dialog_zan_guwen layout in which two close controls dismiss it,
 * while the confirm text view is left public so the creating code can attach its own action.
 */
package com.tencent.ui.chat.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

public class LikeUserPopup extends BasePopupWindow {

    private View vClose;
    /**
     * Public so the caller can set its click listener; the popup itself gives this view no action.
     */
    public TextView tvQueding;
    private ImageView ivClose;
    private Context context;

    public LikeUserPopup(Context context) {
        super(context);
        this.context = context;
        vClose = getContentView().findViewById(R.id.v_close);
        tvQueding = getContentView().findViewById(R.id.tv_queding);
        ivClose = getContentView().findViewById(R.id.iv_close);
        // Both the v_close view and the iv_close image dismiss, so a tap on either closes the
        // popup.
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_zan_guwen);
    }
}
