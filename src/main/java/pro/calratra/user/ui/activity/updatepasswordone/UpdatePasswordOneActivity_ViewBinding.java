/*
 * Butter Knife binding for UpdatePasswordOneActivity. The constructor fills five view fields on
 * the activity and wires click listeners on tv_getcode, tv_submit and topback, all forwarding to
 * onlcick. The three clickable views are kept in this object so unbind can remove their listeners.
 * unbind nulls the activity's fields and may run only once.
 */
package pro.calratra.user.ui.activity.updatepasswordone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class UpdatePasswordOneActivity_ViewBinding implements Unbinder {
  private UpdatePasswordOneActivity target;

  private View tvGetcodeView;
  private View tvSubmitView;
  private View topbackView;

  public UpdatePasswordOneActivity_ViewBinding(UpdatePasswordOneActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordOneActivity_ViewBinding(final UpdatePasswordOneActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvPhonemsg = Utils.findRequiredViewAsType(source, R.id.tv_phonemsg, "field 'tvPhonemsg'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_getcode and tv_submit are both fields and click targets. Each is found once as a raw
    // View, cast for the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onlcick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks. A quick double tap does not send
    // two code requests.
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
    UpdatePasswordOneActivity target = this.target;
    // target is nulled first, so calling unbind again throws instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvPhonemsg = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.tvSubmit = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
