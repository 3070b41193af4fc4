/*
 * Connects CounselorInfoActivity's view fields to the inflated layout and routes five clickable
 * views to its onclick method. The constructor looks up each id under the source view, casts it to
 * the field's declared type and assigns it. It also keeps the clickable views in its own fields,
 * so unbind can later detach their listeners. unbind reverses the work, nulling every field on the
 * activity and removing the click listeners, and it may be called only once.
 */
package pro.calratra.user.ui.activity.counselor.counselorinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class CounselorInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    private CounselorInfoActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View topbackView;
    private View topRightView;
    private View tvStateView;
    private View ivTochatView;
    private View llGuwenquanView;

    /**
     * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
     * current content.
     */
    public CounselorInfoActivity_ViewBinding(CounselorInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CounselorInfoActivity_ViewBinding(final CounselorInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onclick'");
        target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
        topbackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap calls onclick only once; the same pattern repeats for each clickable
        // view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one step.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onclick'");
        target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", ImageView.class);
        topRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.rivUserimage = Utils.findRequiredViewAsType(source, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onclick'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tochat, "field 'ivTochat' and method 'onclick'");
        target.ivTochat = Utils.castView(view, R.id.iv_tochat, "field 'ivTochat'", ImageView.class);
        ivTochatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_guwenquan, "field 'llGuwenquan' and method 'onclick'");
        target.llGuwenquan = Utils.castView(view, R.id.ll_guwenquan, "field 'llGuwenquan'", LinearLayout.class);
        llGuwenquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
        target.mTvJiGou = Utils.findRequiredViewAsType(source, R.id.tv_jigou, "field 'mTvJiGou'", TextView.class);
    }

    @Override
    public void unbind() {
        CounselorInfoActivity target = this.target;
        // target is cleared first, so a second call finds null and throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds the views after unbinding.
        target.topback = null;
        target.topTitle = null;
        target.topRight = null;
        target.rivUserimage = null;
        target.ivVip = null;
        target.tvState = null;
        target.ivTochat = null;
        target.tvName = null;
        target.tvZhiye = null;
        target.tvAddress = null;
        target.tvLingyu = null;
        target.llGuwenquan = null;
        target.tv_juli = null;
        target.mTvJiGou = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity.
        topbackView.setOnClickListener(null);
        topbackView = null;
        topRightView.setOnClickListener(null);
        topRightView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        ivTochatView.setOnClickListener(null);
        ivTochatView = null;
        llGuwenquanView.setOnClickListener(null);
        llGuwenquanView = null;
    }
}
