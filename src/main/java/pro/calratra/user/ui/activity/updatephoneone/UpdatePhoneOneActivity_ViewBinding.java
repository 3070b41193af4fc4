/*
 * Fills UpdatePhoneOneActivity's fields with views found under a root view and routes clicks on
 * tv_getcode, tv_submit and topback to onlcick. unbind clears the fields and detaches those
 * listeners. top_title, tv_phonemsg, et_code and et_phone are bound without listeners.
 */
package pro.calratra.user.ui.activity.updatephoneone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class UpdatePhoneOneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneOneActivity target;

  private View tvGetcodeView;

  private View tvSubmitView;

  private View topbackView;

  /**
   * Lookups are rooted at the window's decor view, so the content view must already be set.
   */
  public UpdatePhoneOneActivity_ViewBinding(UpdatePhoneOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, makes the lookup throw IllegalStateException with the
   * description string. Layout ids and field types must therefore stay in step.
   */
  public UpdatePhoneOneActivity_ViewBinding(final UpdatePhoneOneActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvPhonemsg = Utils.findRequiredViewAsType(source, R.id.tv_phonemsg, "field 'tvPhonemsg'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onlcick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // The debouncing listener folds rapid repeat taps into one doClick, so a quick double tap on
    // tv_getcode sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onlcick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneOneActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvPhonemsg = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.tvSubmit = null;
    target.etPhone = null;

    // Removing the listeners lets the views drop the listeners that capture the activity.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
