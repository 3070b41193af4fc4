/*
 * Connects the nine view fields of OrderInfoHolder to their views in the row and sets all of them
 * back to null on unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderInfoHolder_ViewBinding implements Unbinder {
  private OrderInfoHolder target;

  public OrderInfoHolder_ViewBinding(OrderInfoHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source, or if the view is not the field's
    // widget type.
    target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
    // The divider fields vPaytypeline and vPayline are plain Views, so they use findRequiredView
    // without a type check.
    target.vPaytypeline = Utils.findRequiredView(source, R.id.v_paytypeline, "field 'vPaytypeline'");
    target.tvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
    target.llPaytype = Utils.findRequiredViewAsType(source, R.id.ll_paytype, "field 'llPaytype'", LinearLayout.class);
    // The two divider views are bound alongside the rows so that setData can hide them together
    // for status 1.
    target.vPayline = Utils.findRequiredView(source, R.id.v_payline, "field 'vPayline'");
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
    target.llPaylin = Utils.findRequiredViewAsType(source, R.id.ll_paylin, "field 'llPaylin'", LinearLayout.class);
    target.tvOrdertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tvOrdertime'", TextView.class);
    target.tvOrderremark = Utils.findRequiredViewAsType(source, R.id.tv_orderremark, "field 'tvOrderremark'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderInfoHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvOrdernum = null;
    target.vPaytypeline = null;
    target.tvPaytype = null;
    target.llPaytype = null;
    target.vPayline = null;
    target.tvPaytime = null;
    target.llPaylin = null;
    target.tvOrdertime = null;
    target.tvOrderremark = null;
  }
}
