/*
 * Connects OrderPeisongHolder's six fields to the delivery and offer views of the row and nulls
 * them all on unbind.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class OrderPeisongHolder_ViewBinding implements Unbinder {
  private OrderPeisongHolder target;

  public OrderPeisongHolder_ViewBinding(OrderPeisongHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view is not the expected widget class.
    target.tvManjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManjian'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    // The offer divider vManjianIne is a plain View and is looked up without a type check.
    target.vManjianIne = Utils.findRequiredView(source, R.id.v_manjian_ine, "field 'vManjianIne'");
    target.tvManjianinfo = Utils.findRequiredViewAsType(source, R.id.tv_manjianinfo, "field 'tvManjianinfo'", TextView.class);
    target.llManjianLin = Utils.findRequiredViewAsType(source, R.id.ll_manjian_lin, "field 'llManjianLin'", LinearLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPeisongHolder target = this.target;
    if (target == null) {
      // unbind can run only once. target is nulled on the first call, and a repeat call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvManjian = null;
    target.tvYunfei = null;
    target.vManjianIne = null;
    target.tvManjianinfo = null;
    target.llManjianLin = null;
    target.tvAllPrice = null;
  }
}
