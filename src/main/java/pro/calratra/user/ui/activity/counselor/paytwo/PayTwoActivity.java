/*
 * Shows the price of the goods passed under "goods" and lets the user choose payment type 2 or 3.
 * On submit it asks HttpProxy.toPay to create an order from the goods identifier, type, title and
 * price. For type 3, the reply's "payPath" is opened as a URI. Any other type has its whole reply
 * parsed into a WeChat PayReq, which goes through IWXAPI when WeChat is installed. Between
 * initData and onDestroy the activity is registered with EventBus. A String event then makes it
 * post an AskMessageCustom carrying the goods name and price.
 */
package pro.calratra.user.ui.activity.counselor.paytwo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import pro.calratra.model.AskMessageCustom;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.user.R;

@Route(path = "/user/PayTwoActivity")
public class PayTwoActivity extends MVPBaseActivity<PayTwoContract.View, PayTwoPresenter> implements PayTwoContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    @BindView(R.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R.id.tv_zhifubao_pay)
    TextView tvZhifubaoPay;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private IWXAPI api;

    /**
     * Submitting without tapping either option sends type 2.
     */
    private int paytype = 2;//2 微信支付；3 支付宝支付

    @BindView(R.id.topback)
    ImageView topback;
    private AskVideoInfo askVideoInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Paired with the unregister call in onDestroy so the bus stops holding this activity
        // after it is destroyed.
        EventBus.getDefault().register(this);
        askVideoInfo = getIntent().getParcelableExtra("goods");
        topTitle.setText("支付");

        // The price is shown after a full-width yen sign, in Java's default string form for the
        // value.
        tvPrice.setText("￥" + askVideoInfo.getPrice());
        // The IWXAPI created here is used both by the install check and by weixinPay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    }


    @OnClick({R.id.topback, R.id.tv_submit, R.id.tv_weixin_pay, R.id.tv_zhifubao_pay})
    public void onclick(View v) {
        if (v.getId() == R.id.topback) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            toPay();
        } else if (v.getId() == R.id.tv_weixin_pay) {
            // Both rows are redrawn so that only the chosen one shows hc_user_yixuan_icon and the
            // other shows hc_user_weixuan_icon.
            paytype = 2;
            chanegeDrawable(this, R.mipmap.hc_order_weixin_pay, R.mipmap.hc_user_yixuan_icon, tvWeixinPay);
            chanegeDrawable(this, R.mipmap.hc_order_zhifubao_pay, R.mipmap.hc_user_weixuan_icon, tvZhifubaoPay);
        } else if (v.getId() == R.id.tv_zhifubao_pay) {
            paytype = 3;
            chanegeDrawable(this, R.mipmap.hc_order_weixin_pay, R.mipmap.hc_user_weixuan_icon, tvWeixinPay);
            chanegeDrawable(this, R.mipmap.hc_order_zhifubao_pay, R.mipmap.hc_user_yixuan_icon, tvZhifubaoPay);
        }
    }

    /**
     * Puts leftimageid on the left and rightimageid on the right of the given TextView.
     * setCompoundDrawables draws drawables at their current bounds, so each one is first sized to
     * its minimum width and height; without setBounds they would take no space.
     */
    private void chanegeDrawable(Context context, int leftimageid, int rightimageid, TextView view) {
        Drawable drawable1 = context.getResources().getDrawable(leftimageid);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = context.getResources().getDrawable(rightimageid);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        view.setCompoundDrawables(drawable1, null, drawable2, null);
    }

    /**
     * 发起支付请求
     */
    private void toPay() {
        // Type and price are sent as strings, so type 2 travels as "2". The reply is handled in
        // the listener below on success.
        HttpProxy.getInstance(this).toPay(askVideoInfo.getIdentifier(), "" + paytype, askVideoInfo.getTitle(),
                "" + askVideoInfo.getPrice(), new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        Log.v("userlogin", datas);

                        if (paytype == 3) {//支付宝
                            // For type 3 the reply must be a JSON object with a "payPath" string.
                            JSONObject data = JSONObject.parseObject(datas);
                            zhifubaoPay(data.getString("payPath"));


                        } else {//微信
                            // For other types the raw reply goes to weixinPay, which maps it onto
                            // PayReq.
                            weixinPay(datas);
                        }

                    }

                    @Override
                    public void netFail(String message) {

                    }

                    @Override
                    public void onNetError() {

                    }
                });

    }

    private void zhifubaoPay(final String orderInfo) {
        // The path is opened through whichever installed app handles an ACTION_VIEW intent for
        // that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderInfo)));
    }

    /**
     * @return 返回true表示微信已安装
     */
    private boolean isWxAppInstalledAndSupported() {
        // The result comes only from IWXAPI.isWXAppInstalled.
        return api.isWXAppInstalled();
    }

    public void weixinPay(String data) {
        if (isWxAppInstalledAndSupported()) {
            // fastjson fills PayReq fields from reply keys matching their names, and sendReq hands
            // the request to the WeChat app.
            api.sendReq(JSONObject.parseObject(data, PayReq.class));
        } else {
            showToast("未安装微信");
        }
    }

    private static final int SDK_PAY_FLAG = 1;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, it also receives the last sticky String posted before
     * registration, and it runs on the main thread. The String itself is ignored. Each event posts
     * a new type "4" AskMessageCustom built from the current goods title and price.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGoods(String messageEvent) {
        Log.v("userlogin", "更新数据");
        AskMessageCustom askMessageCustom = new AskMessageCustom();
        askMessageCustom.setType("4");
        askMessageCustom.setGoodsname(askVideoInfo.getTitle());
        askMessageCustom.setPrice("" + askVideoInfo.getPrice());

        EventBus.getDefault().post(askMessageCustom);
    }
}
