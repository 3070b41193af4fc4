/*
 * Connects OrderHeaderHolder's tvOrderState field to the tv_order_state view and clears it on
 * unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderHeaderHolder_ViewBinding implements Unbinder {
  private OrderHeaderHolder target;

  public OrderHeaderHolder_ViewBinding(OrderHeaderHolder target, View source) {
    this.target = target;

    // Throws at construction if tv_order_state is missing from source or is not a TextView.
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHeaderHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrderState = null;
  }
}
