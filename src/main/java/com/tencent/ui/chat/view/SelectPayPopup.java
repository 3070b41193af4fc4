/*
 * Offers a payment choice popup from the popup_select_pay layout. The two payment rows report
 * codes 2 and 3 to the listener passed to the constructor, and the cancel row and v_close area
 * dismiss the popup. All clicks are wired in the constructor, so the popup is ready as soon as it
 * is built.
 */
package com.tencent.ui.chat.view;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectPayPopup extends BasePopupWindow {

    private Context context;

    public SelectPayPopup(Context context, SharePopupListener listener) {
        super(context);
        this.context = context;
        setBackground(0);
        initView(listener);
    }

    /**
     * The listener is captured by the click handlers without a null check, so a null listener only
     * fails when a payment row is tapped.
     */
    private void initView(SharePopupListener listener) {
        // Picking a payment row does not dismiss the popup; closing it after a choice is left to
        // the listener.
        getContentView().findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickPay(2);
            }
        });
        getContentView().findViewById(R.id.tv_pengyou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.clickPay(3);
            }
        });
        getContentView().findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_pay);
    }


    /**
     * The type values come only from this popup's handlers: 2 for tv_weixin and 3 for tv_pengyou.
     */
    public interface SharePopupListener {
        void clickPay(int type);
    }
}
