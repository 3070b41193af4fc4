/*
 * Connects OrderBusHolder's tvBusname field to the tv_busname view inside the row and clears that
 * field again on unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderBusHolder_ViewBinding implements Unbinder {
  private OrderBusHolder target;

  public OrderBusHolder_ViewBinding(OrderBusHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches under source and throws if the view is missing or is not a
    // TextView, so a layout without tv_busname fails here.
    target.tvBusname = Utils.findRequiredViewAsType(source, R.id.tv_busname, "field 'tvBusname'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderBusHolder target = this.target;
    // target also marks whether the binding is live, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBusname = null;
  }
}
