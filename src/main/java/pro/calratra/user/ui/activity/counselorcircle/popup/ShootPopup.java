/*
 * Builds a popup from popup_shoot_video with two action views, tv_paishe and tv_xuanze, plus close
 * and cancel controls. The close view and the cancel text only dismiss the popup. The two action
 * views do nothing until the caller passes listeners through the setters, and those listeners do
 * not dismiss the popup on their own.
 */
package pro.calratra.user.ui.activity.counselorcircle.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pro.calratra.user.R;

import razerdp.basepopup.BasePopupWindow;

public class ShootPopup extends BasePopupWindow {
    private TextView paishe, xuanze;
    private Context context;

    public ShootPopup(Context context) {
        super(context);
        this.context = context;

        // These lookups run straight after super(), so the content view from onCreateContentView
        // must already be in place.
        paishe = getContentView().findViewById(R.id.tv_paishe);
        xuanze = getContentView().findViewById(R.id.tv_xuanze);

        getContentView().findViewById(R.id.v_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
        getContentView().findViewById(R.id.tv_quxiao)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
    }

    /**
     * Each call replaces the previous listener on tv_paishe.
     */
    public void setPaisheListener(View.OnClickListener onClickListener){
        paishe.setOnClickListener(onClickListener);
    }

    /**
     * Each call replaces the previous listener on tv_xuanze.
     */
    public void setXuanzeListener(View.OnClickListener onClickListener){
        xuanze.setOnClickListener(onClickListener);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_shoot_video);
    }

}
