/*
 * Connects UserAddressActivity's annotated fields and its onlcick method to views under a root
 * view. The one-argument constructor uses the window's decor view as that root. Only top_right and
 * topback get click listeners, both forwarding to onlcick. The recycler and refresh layout are
 * looked up as typed fields only. unbind clears the fields and listeners and throws if called a
 * second time.
 */
package pro.calratra.user.ui.activity.useraddress;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.user.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  /**
   * Kept so that unbind can detach the click listeners; topback has no field in the activity.
   */
  private View topRightView;
  private View topbackView;

  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // top_right is both a field and a click target, so a single lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onlcick'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // The requested type must match the layout's view, or the typed lookup fails with a message
    // naming the field.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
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
    UserAddressActivity target = this.target;
    // Guards against a double unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.mRecycler = null;
    target.refresh = null;

    // Detaching the listeners releases their references to the activity.
    topRightView.setOnClickListener(null);
    topRightView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
