/*
 * Connects UpdateUserSexActivity's annotated fields and its onclick method to views under a root
 * view. The one-argument constructor uses the window's decor view as that root, so the layout must
 * already be set. Each required lookup fails with an exception naming the missing field or method.
 * All four clickable views forward to the same onclick, which branches on the view id. unbind
 * reverses everything and may run only once.
 */
package pro.calratra.user.ui.activity.updateusersex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class UpdateUserSexActivity_ViewBinding implements Unbinder {
  private UpdateUserSexActivity target;

  /**
   * The bound views are kept here so that unbind can remove their listeners, including topback and
   * tv_submit, which have no field in the activity.
   */
  private View tvNanView;
  private View tvNvView;
  private View topbackView;
  private View tvSubmitView;

  public UpdateUserSexActivity_ViewBinding(UpdateUserSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserSexActivity_ViewBinding(final UpdateUserSexActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // tv_nan is both a field and a click target, so one lookup supplies the view for the cast and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onclick'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    tvNanView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onclick, so a double
    // tap on submit does not reach the presenter twice through this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onclick'");
    target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
    tvNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topback, "method 'onclick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserSexActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above, even if the steps
    // below throw.
    this.target = null;

    target.topTitle = null;
    target.tvNan = null;
    target.tvNv = null;

    // Removing the listeners drops each listener's reference to the activity along with the view
    // references.
    tvNanView.setOnClickListener(null);
    tvNanView = null;
    tvNvView.setOnClickListener(null);
    tvNvView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
