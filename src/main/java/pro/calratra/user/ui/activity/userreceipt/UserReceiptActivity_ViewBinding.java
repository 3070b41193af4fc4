/*
 * Connects UserReceiptActivity's bound fields and its onclick handler to the views in its layout.
 * The constructor looks up each id in the source view and assigns the result to the matching
 * target field, checking the type where one is needed. It also gives the three clickable views a
 * listener that forwards to target.onclick. The target and those three views are kept so that
 * unbind can null every bound field and detach the listeners, and unbind may run only once.
 */
package pro.calratra.user.ui.activity.userreceipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class UserReceiptActivity_ViewBinding implements Unbinder {
    private UserReceiptActivity target;

    private View topbackView;
    private View llWeiixnView;
    private View llZhifubaoView;

    public UserReceiptActivity_ViewBinding(UserReceiptActivity target) {
        // With no source given, the activity's decor view is searched. This must therefore run
        // after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public UserReceiptActivity_ViewBinding(final UserReceiptActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout. The text names the field and the method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onclick'");
        target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
        topbackView = view;
        // The debouncing listener drops a click that arrives before the previous click is
        // re-enabled, so a fast double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
        // Bound as a plain View because only its background color is ever changed.
        target.vWeixin = Utils.findRequiredView(source, R.id.v_weixin, "field 'vWeixin'");
        view = Utils.findRequiredView(source, R.id.ll_weiixn, "field 'llWeiixn' and method 'onclick'");
        target.llWeiixn = Utils.castView(view, R.id.ll_weiixn, "field 'llWeiixn'", LinearLayout.class);
        llWeiixnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.vZhifubao = Utils.findRequiredView(source, R.id.v_zhifubao, "field 'vZhifubao'");
        view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onclick'");
        target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
        llZhifubaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.ivErweime = Utils.findRequiredViewAsType(source, R.id.iv_erweime, "field 'ivErweime'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserReceiptActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topback = null;
        target.topTitle = null;
        target.topRight = null;
        target.vWeixin = null;
        target.llWeiixn = null;
        target.vZhifubao = null;
        target.llZhifubao = null;
        target.ivErweime = null;

        // The listeners are removed through the saved views, because the target's fields were
        // nulled just above.
        topbackView.setOnClickListener(null);
        topbackView = null;
        llWeiixnView.setOnClickListener(null);
        llWeiixnView = null;
        llZhifubaoView.setOnClickListener(null);
        llZhifubaoView = null;
    }
}
