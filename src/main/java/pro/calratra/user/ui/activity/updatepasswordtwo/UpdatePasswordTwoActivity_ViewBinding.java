/*
 * Wires UpdatePasswordTwoActivity to its layout. The constructor looks up each required view under
 * a root view, fills the activity's fields and attaches click listeners that all forward to
 * onlcick; unbind reverses this. The View fields keep the clicked views so their listeners can be
 * removed later. topback and tv_submit get only listeners, not fields on the activity.
 */
package pro.calratra.user.ui.activity.updatepasswordtwo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class UpdatePasswordTwoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that is how a second unbind call is detected.
   */
  private UpdatePasswordTwoActivity target;

  private View tvHiddenPwdView;

  private View tvGetcodeView;

  private View topbackView;

  private View tvSubmitView;

  /**
   * Lookups are rooted at the window's decor view, so this must run after the content view is set.
   */
  public UpdatePasswordTwoActivity_ViewBinding(UpdatePasswordTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the field or method from its
   * description string, when the id is missing or the view has another type. A layout change that
   * drops one of these ids therefore fails at bind time.
   */
  public UpdatePasswordTwoActivity_ViewBinding(final UpdatePasswordTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etQrPassword = Utils.findRequiredViewAsType(source, R.id.et_qr_password, "field 'etQrPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hidden_pwd, "field 'tvHiddenPwd' and method 'onlcick'");
    target.tvHiddenPwd = Utils.castView(view, R.id.tv_hidden_pwd, "field 'tvHiddenPwd'", TextView.class);
    tvHiddenPwdView = view;
    // DebouncingOnClickListener folds rapid repeat clicks into a single doClick, so a quick double
    // tap reaches onlcick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onlcick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onlcick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordTwoActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any use of them after
    // unbind throws NullPointerException.
    target.topTitle = null;
    target.etOldPassword = null;
    target.etPassword = null;
    target.etQrPassword = null;
    target.tvHiddenPwd = null;
    target.tvGetcode = null;
    target.etCode = null;

    // Clearing the listeners frees the anonymous listeners, which capture target.
    tvHiddenPwdView.setOnClickListener(null);
    tvHiddenPwdView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
