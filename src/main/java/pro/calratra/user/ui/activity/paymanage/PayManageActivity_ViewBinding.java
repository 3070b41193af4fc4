/*
 * Binds the four views PayManageActivity declares. The constructor looks each one up by id in the
 * source view and writes it into the activity's field. unbind clears target first, then sets those
 * four fields back to null. No click listeners are attached here; the activity sets its own.
 */
package pro.calratra.user.ui.activity.paymanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class PayManageActivity_ViewBinding implements Unbinder {
  private PayManageActivity target;

  @UiThread
  public PayManageActivity_ViewBinding(PayManageActivity target) {
    // Without an explicit source, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayManageActivity_ViewBinding(PayManageActivity target, View source) {
    this.target = target;

    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayManageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topback = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvZhanghao = null;
  }
}
