/*
 * Connects OrderHourseHolder's four driver fields to the ordernum and paytype views of the row and
 * clears them on unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderHourseHolder_ViewBinding implements Unbinder {
  private OrderHourseHolder target;

  public OrderHourseHolder_ViewBinding(OrderHourseHolder target, View source) {
    this.target = target;

    // The driver fields are looked up under tv_ordernum, v_paytypeline, tv_paytype and ll_paytype.
    // Any missing id or wrong widget type throws here.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvDriverName'", TextView.class);
    // findRequiredView does no type check, because the field is a plain View.
    target.vDriverPhoneLine = Utils.findRequiredView(source, R.id.v_paytypeline, "field 'vDriverPhoneLine'");
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvDriverPhone'", TextView.class);
    target.llDriverPhone = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llDriverPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderHourseHolder target = this.target;
    // target is nulled after the first unbind, so calling unbind again throws instead of clearing
    // the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDriverName = null;
    target.vDriverPhoneLine = null;
    target.tvDriverPhone = null;
    target.llDriverPhone = null;
  }
}
