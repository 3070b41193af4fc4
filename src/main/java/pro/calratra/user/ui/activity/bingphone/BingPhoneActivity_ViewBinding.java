/*
 * Connects BingPhoneActivity to its layout for ButterKnife. The constructor looks up each required
 * view, assigns the annotated fields and routes clicks on three views to onlcick; unbind undoes
 * all of it. The clickable views are kept in private fields only so that unbind can detach their
 * listeners.
 */
package pro.calratra.user.ui.activity.bingphone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class BingPhoneActivity_ViewBinding implements Unbinder {
  private BingPhoneActivity target;

  private View topbackView;

  private View tvSubmitView;

  private View tvGetcodeView;

  /**
   * Searches from the window's decor view, so the views are found only once the activity's layout
   * has been set.
   */
  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description string goes into the exception if the id is missing from the layout. This
    // view is both an injected field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onlcick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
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
    BingPhoneActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetcode = null;

    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
