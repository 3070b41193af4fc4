/*
 * Connects PasswordIntroduceActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches a DebouncingOnClickListener to the four
 * clickable views, each of which forwards to onlcick. References to those clickable views are kept
 * so that unbind can detach their listeners. unbind then clears the activity's fields and its own
 * references, and it may run only once.
 */
package pro.calratra.user.ui.activity.passwordintroduce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class PasswordIntroduceActivity_ViewBinding implements Unbinder {
  private PasswordIntroduceActivity target;

  private View tvHiddenPwdView;

  private View tvGetcodeView;

  private View topbackView;

  private View tvSubmitView;

  public PasswordIntroduceActivity_ViewBinding(PasswordIntroduceActivity target) {
    // When only the activity is given, lookups search the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordIntroduceActivity_ViewBinding(final PasswordIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etQrPassword = Utils.findRequiredViewAsType(source, R.id.et_qr_password, "field 'etQrPassword'", EditText.class);
    // findRequiredView throws if the id is not found under source, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_hidden_pwd, "field 'tvHiddenPwd' and method 'onlcick'");
    target.tvHiddenPwd = Utils.castView(view, R.id.tv_hidden_pwd, "field 'tvHiddenPwd'", TextView.class);
    tvHiddenPwdView = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared enabled flag is reset
    // on the main thread, so a quick double tap does not run onlcick twice.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // topback and tv_submit have no field in the activity, so only the local view reference is
    // kept for unbind.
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
    PasswordIntroduceActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.etPassword = null;
    target.etQrPassword = null;
    target.tvHiddenPwd = null;
    target.tvGetcode = null;
    target.etCode = null;
    target.etPhone = null;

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
