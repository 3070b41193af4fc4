/*
 * Butter Knife binding for PayOrderActivity. The constructor looks up each annotated view in the
 * source tree, fills the five TextView fields and routes clicks on five views to onlcick. It keeps
 * each clicked view so that unbind can detach its listener. unbind clears every field and
 * listener, and works only once per binding.
 */
package pro.calratra.user.ui.activity.order.payorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  private View viewTopback;

  private View viewTopRight;

  private View viewWeixinPay;

  private View viewPayOrder;

  private View viewZhifubaoPay;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole activity layout. It
   * must run after the content view is set.
   */
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field or method
    // in the error message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onlcick'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    viewTopRight = view;
    // DebouncingOnClickListener drops a tap that lands before its re-enable runnable has run on
    // the main thread, so a quick double tap on pay reaches onlcick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "field 'tvWeixinPay' and method 'onlcick'");
    target.tvWeixinPay = Utils.castView(view, R.id.tv_weixin_pay, "field 'tvWeixinPay'", TextView.class);
    viewWeixinPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifubao_pay, "field 'tvZhifubaoPay' and method 'onlcick'");
    target.tvZhifubaoPay = Utils.castView(view, R.id.tv_zhifubao_pay, "field 'tvZhifubaoPay'", TextView.class);
    viewZhifubaoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    // The price view is bound as a field only and gets no click listener.
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // Back and pay are bound only for clicks, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    viewTopback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "method 'onlcick'");
    viewPayOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.tvWeixinPay = null;
    target.tvZhifubaoPay = null;
    target.tvAllPrice = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // activity is not kept alive through its views.
    viewTopRight.setOnClickListener(null);
    viewTopRight = null;
    viewWeixinPay.setOnClickListener(null);
    viewWeixinPay = null;
    viewZhifubaoPay.setOnClickListener(null);
    viewZhifubaoPay = null;
    viewTopback.setOnClickListener(null);
    viewTopback = null;
    viewPayOrder.setOnClickListener(null);
    viewPayOrder = null;
  }
}
