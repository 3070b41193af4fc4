/*
 * Connects OrderPayHolder's countdown text and pay button to their views and clears both on
 * unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderPayHolder_ViewBinding implements Unbinder {
  private OrderPayHolder target;

  public OrderPayHolder_ViewBinding(OrderPayHolder target, View source) {
    this.target = target;

    // Both lookups throw if tv_daojishi or tv_topayorder is missing from source or is not a
    // TextView.
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.tvTopayorder = Utils.findRequiredViewAsType(source, R.id.tv_topayorder, "field 'tvTopayorder'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayHolder target = this.target;
    if (target == null) {
      // A target already cleared by an earlier unbind triggers IllegalStateException.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDaojishi = null;
    target.tvTopayorder = null;
  }
}
