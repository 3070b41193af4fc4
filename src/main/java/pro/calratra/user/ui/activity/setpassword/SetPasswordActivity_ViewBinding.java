/*
 * Butter Knife binding for SetPasswordActivity. The constructor finds the activity's views by id,
 * stores them into its fields, and wires three click listeners that all forward to onlcick. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * topback and tv_submit get listeners but no activity field. After unbind the activity's bound
 * fields are null, and a second unbind throws.
 */
package pro.calratra.user.ui.activity.setpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View tvHiddenPwdView;
  private View topbackView;
  private View tvSubmitView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // The window's decor view is the search root, so the layout must already be inflated, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etQrPassword = Utils.findRequiredViewAsType(source, R.id.et_qr_password, "field 'etQrPassword'", EditText.class);
    // tvHiddenPwd needs both a typed field and a listener. The raw View is found once, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_hidden_pwd, "field 'tvHiddenPwd' and method 'onlcick'");
    target.tvHiddenPwd = Utils.castView(view, R.id.tv_hidden_pwd, "field 'tvHiddenPwd'", TextView.class);
    tvHiddenPwdView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding. A fast double
    // tap on submit therefore does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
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
    SetPasswordActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.etPassword = null;
    target.etQrPassword = null;
    target.tvHiddenPwd = null;

    tvHiddenPwdView.setOnClickListener(null);
    tvHiddenPwdView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
