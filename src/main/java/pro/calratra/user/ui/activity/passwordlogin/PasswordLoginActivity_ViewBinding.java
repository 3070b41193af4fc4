/*
 * Connects a PasswordLoginActivity to its layout views. The constructor finds each view by id and
 * writes six of them into the activity's fields. It also gives five clickable views debounced
 * listeners, and each listener calls target.onclick with the view that was clicked. unbind
 * reverses both steps: it nulls the six fields, detaches the five listeners, and can succeed only
 * once.
 */
package pro.calratra.user.ui.activity.passwordlogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;
  /**
   * These clicked views are kept here, including the three that have no field on the activity, so
   * that unbind can remove their listeners.
   */
  private View icShowPwdView;
  private View ivDeletePhoneView;
  private View tvSubmitView;
  private View tvPhoneLoginView;
  private View tvFindPasswordView;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // With no source given, the activity window's decor view is the root that is searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or the view has
    // another type. The quoted text names the field in that failure.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    View view;
    // icShowPwd is both a field and a click target. The view is found once, cast for the field,
    // kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ic_show_pwd, "field 'icShowPwd' and method 'onclick'");
    target.icShowPwd = Utils.castView(view, R.id.ic_show_pwd, "field 'icShowPwd'", ImageView.class);
    icShowPwdView = view;
    // A debouncing listener ignores clicks until the main thread re-enables it after the first
    // one. That flag is shared by every such listener, so a tap on a second button right after the
    // first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onclick'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCheckBox'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    // Submit, phone login and find password have no activity field. Only their views are kept, so
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onclick'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_password, "method 'onclick'");
    tvFindPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.icShowPwd = null;
    target.ivDeletePhone = null;
    target.mCheckBox = null;
    target.mTvAgreement = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer keep it reachable.
    icShowPwdView.setOnClickListener(null);
    icShowPwdView = null;
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvFindPasswordView.setOnClickListener(null);
    tvFindPasswordView = null;
  }
}
