package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), which no registry serves: a
 * full-window PopupWindow over the activity, dimmed behind the content view that
 * onCreateContentView gives (built in the constructor, so subclasses can use getContentView right
 * after super(context)). A tap outside the content dismisses it.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final FrameLayout background;
    private final PopupWindow popup;

    public BasePopupWindow(Context context) {
        this.context = context;
        background = new FrameLayout(context);
        background.setBackgroundColor(0x8f000000);
        contentView = onCreateContentView();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        FrameLayout.LayoutParams lp = params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        contentView.setClickable(true);
        background.addView(contentView, lp);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popup = new PopupWindow(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreateContentView();

    /** Inflates a layout, keeping its root's layout parameters (size and layout_gravity). */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    /** Drawable behind the content instead of the dim colour (0 = none). */
    public void setBackground(int drawableId) {
        background.setBackgroundResource(drawableId);
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        popup.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
