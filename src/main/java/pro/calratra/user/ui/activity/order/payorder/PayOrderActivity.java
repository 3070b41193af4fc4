/*
 * Screen where the user picks a payment channel for an order and starts payment. initData reads
 * the order and an optional "from" value from the intent, shows the price and loads store details
 * in the background. onlcick records the chosen channel in paytype and, on pay, asks the presenter
 * for payment data. The presenter answers through aliPay, weixinPay or geterror, each of which
 * hides the loading spinner. aliPay opens a returned link, and weixinPay hands a request to the
 * WeChat SDK. A String event on EventBus then opens the order detail screen and closes the
 * ordering screens.
 */
package pro.calratra.user.ui.activity.order.payorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.model.OrderBean;
import pro.calratra.model.ShopBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.ui.activity.AppManager;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

/**
 * Registered with ARouter under this path, so other modules open it by path rather than by class.
 */
@Route(path = "/user/P1ayOrder")
public class PayOrderActivity extends MVPBaseActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R2.id.tv_zhifubao_pay)
    TextView tvZhifubaoPay;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;
    /**
     * Comes from the "order" extra and must be present, because initData dereferences it straight
     * away to show the price.
     */
    private OrderBean orderBean;
    private IWXAPI api;
    /**
     * 2 selects the weixin branch and 1 the zhifubao branch. Starting at 2 means paying without
     * touching either option uses weixin.
     */
    private int paytype = 2;
    /**
     * "2" pays by serial number through the presenter's aliPay or wechatPay. Any other value,
     * including this default, pays by order id through payOrder.
     */
    private String from = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only String events posted while this screen is open are delivered. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        topTitle.setText("支付方式");
        topRight.setVisibility(View.VISIBLE);
        topRight.setText("取消");
        // Keeps "1" unless BaseUtility.isNull accepts the "from" extra as present.
        if (!BaseUtility.isNull(getIntent().getStringExtra("from"))) {
            from = getIntent().getStringExtra("from");
        }
        orderBean = getIntent().getParcelableExtra("order");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        tvAllPrice.setText("￥" + orderBean.getPrice());

        // Runs asynchronously. shopBean stays null until it succeeds, and failures leave it null,
        // so the pay button's business check is then skipped.
        HttpProxy.getInstance(this).getStoreDetail(orderBean.getStoreId() + "", new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                shopBean = JSONObject.parseObject(datas, ShopBean.class);
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * One handler serves five views, telling them apart by id.
     */
    @OnClick({R2.id.topback, R2.id.tv_weixin_pay, R2.id.tv_zhifubao_pay, R2.id.top_right, R2.id.tv_pay_order})
    public void onlcick(View v) {
        if (v.getId() == R.id.topback) {
            finish();
        } else if (v.getId() == R.id.tv_weixin_pay) {
            paytype = 2;
            chanegeDrawable(this, R.mipmap.hc_order_weixin_pay, R.mipmap.hc_user_yixuan_icon, tvWeixinPay);
            chanegeDrawable(this, R.mipmap.hc_order_zhifubao_pay, R.mipmap.hc_user_weixuan_icon, tvZhifubaoPay);
        } else if (v.getId() == R.id.tv_zhifubao_pay) {
            paytype = 1;
            chanegeDrawable(this, R.mipmap.hc_order_weixin_pay, R.mipmap.hc_user_weixuan_icon, tvWeixinPay);
            chanegeDrawable(this, R.mipmap.hc_order_zhifubao_pay, R.mipmap.hc_user_yixuan_icon, tvZhifubaoPay);
        } else if (v.getId() == R.id.top_right) {
            finish();
        } else if (v.getId() == R.id.tv_pay_order) {
            // Blocks payment only when the store is known and reported closed. A null shopBean
            // lets payment go ahead.
            if (shopBean!=null && !shopBean.isOnBusiness()) {
                showToast("店家休息中");
                return;
            }
            // The spinner is hidden by the aliPay or weixinPay callback or by geterror.
            loading("支付中");
            // For example, from "2" with paytype 1 calls aliPay with the serial number, while from
            // "1" with paytype 2 calls payOrder(id, "2").
            if (from.equals("2")) {
                if (paytype == 1) {
                    mPresenter.aliPay(orderBean.getSerialNumber() + "");
                } else {
                    mPresenter.wechatPay(orderBean.getSerialNumber() + "");
                }
            } else {
                // paytype goes as the string "1" or "2", and the presenter uses it to choose which
                // view callback receives the response.
                mPresenter.payOrder(orderBean.getId() + "", paytype + "");
            }
        }
    }

    private ShopBean shopBean;

    /**
     * Bounds are set to each drawable's minimum size because setCompoundDrawables draws a drawable
     * only within bounds already set on it.
     */
    private void chanegeDrawable(Context context, int leftimageid, int rightimageid, TextView view) {
        Drawable leftDrawable = context.getResources().getDrawable(leftimageid);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());

        Drawable rightDrawable = context.getResources().getDrawable(rightimageid);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        view.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }

    /**
     * Hides the spinner shown in onlcick before leaving for the payment link.
     */
    @Override
    public void aliPay(String payDatas) {
        hide();
        zhifubaoPay(payDatas);
    }


    /**
     * fastjson maps the response JSON straight onto PayReq fields, so the server's keys must match
     * PayReq's field names.
     */
    @Override
    public void weixinPay(String orderInfo) {
        hide();
        if (isWxAppInstalledAndSupported()) {
            api.sendReq(JSONObject.parseObject(orderInfo, PayReq.class));
        } else {
            showToast("未安装微信");
        }
    }

    /**
     * msg is empty when the presenter reports a network error, so the toast may show no text.
     */
    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    /**
     * Any String posted to the default EventBus while this screen is registered triggers this on
     * the main thread. The event's content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGoods(String messageEvent) {
        Log.v("userlogin", "更新数据");
        cloaseAndOpen();
    }


    /**
     * Delegates to the SDK's installed-app check.
     */
    private boolean isWxAppInstalledAndSupported() {

        return api.isWXAppInstalled();
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, so events stop once the screen is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens order detail with the order id, then finishes this screen and the shopping-flow
     * screens by class name, so Back does not lead into a paid order's checkout.
     */
    private void cloaseAndOpen() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderBean.getId() + "");
        ARouterUtils.onpenActivity("/user/OrderDetail", bundle);
        finish();
        AppManager.getInstance().finishActivitysByClassName("pro.calratra.shopping.ui.activity.placeorder.PlaceOrderActivity", "pro.calratra.shopping.ui.activity.goodsdetail.GoodsDetailActivity", "pro.calratra.shopping.ui.activity.shopdetail.ShopDetailActivity");
    }

    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Expects a JSON object whose "payPath" holds a URI. ACTION_VIEW lets the system choose which
     * app opens it.
     */
    private void zhifubaoPay(final String orderinfo) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(JSONObject.parseObject(orderinfo).getString("payPath"))));
    }


}
