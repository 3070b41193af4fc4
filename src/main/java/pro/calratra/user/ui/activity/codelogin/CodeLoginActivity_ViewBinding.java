/*
 * Connects CodeLoginActivity to its layout for ButterKnife. The constructor finds each required
 * view, fills the annotated fields and routes clicks on six views to onclick through debouncing
 * listeners; unbind clears the fields and detaches those listeners. The close, agreement-text and
 * agreement-row views are only click targets: they are not activity fields and are reachable only
 * through this binding.
 */
package pro.calratra.user.ui.activity.codelogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  private View ivDeletePhoneView;

  private View teGetCodeView;

  private View tvSubmitView;

  private View ivCloseView;

  private View tvXieyiView;

  private View llXieyiView;

  /**
   * Searches from the window's decor view, so it works only once the activity's layout has been
   * set.
   */
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in declaration order. A missing id throws with the quoted description, which
    // names the field or method that needed the view.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // These views are both injected fields and click targets, so a single lookup serves both, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete_phone, "field 'ivDeletePhone' and method 'onclick'");
    target.ivDeletePhone = Utils.castView(view, R.id.iv_delete_phone, "field 'ivDeletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.te_get_code, "field 'teGetCode' and method 'onclick'");
    target.teGetCode = Utils.castView(view, R.id.te_get_code, "field 'teGetCode'", TextView.class);
    teGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ivGouxuan is display only; taps on the agreement arrive through the ll_xieyi row.
    target.ivGouxuan = Utils.findRequiredViewAsType(source, R.id.iv_gouxuan, "field 'ivGouxuan'", ImageView.class);
    // Click-only views with no matching activity field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onclick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'onclick'");
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // Calling unbind twice throws. The target is nulled before the fields, so a repeated call is
    // caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivDeletePhone = null;
    target.etCode = null;
    target.teGetCode = null;
    target.tvSubmit = null;
    target.ivGouxuan = null;

    // Removes the listeners so the views no longer hold the activity through the anonymous
    // listeners that capture the target.
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    teGetCodeView.setOnClickListener(null);
    teGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
  }
}
