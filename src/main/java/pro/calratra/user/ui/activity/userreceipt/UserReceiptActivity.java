/*
 * Shows a payment-receipt QR code image and lets the user switch between a weixin tab and a
 * zhifubao tab. initData asks the presenter for the consultant info. The presenter's callback,
 * getConsultantInfo, stores that info and draws the QR code for whichever tab the zhifubao flag
 * marks. Tab clicks in onclick recolor the two underline views, set the flag and redraw from the
 * stored info once it exists. A click made before the response arrives therefore only changes the
 * underline and the flag.
 */
package pro.calratra.user.ui.activity.userreceipt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.model.AskCounselorInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

@Route(path = "/user/UserReceiptActivity")
public class UserReceiptActivity extends MVPBaseActivity<UserReceiptContract.View, UserReceiptPresenter>
        implements UserReceiptContract.View {

    @BindView(R2.id.topback)
    ImageView topback;//返回
    @BindView(R2.id.top_title)
    TextView topTitle;//标题
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.v_weixin)
    View vWeixin;//微信下划线
    @BindView(R2.id.ll_weiixn)
    LinearLayout llWeiixn;//微信
    @BindView(R2.id.v_zhifubao)
    View vZhifubao;//支付宝下划线
    @BindView(R2.id.ll_zhifubao)
    LinearLayout llZhifubao;//支付宝
    @BindView(R2.id.iv_erweime)
    ImageView ivErweime;//二维码
    private AskCounselorInfo askCounselorInfo;
    /**
     * True while the zhifubao tab is selected. It defaults to false, so the first image drawn uses
     * getWxpayUrl.
     */
    private boolean zhifubao;//支付宝选中

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_receipt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("我的收款码");
        // Starts the network request. The result comes back through getConsultantInfo below, and
        // no image is drawn before then.
        mPresenter.getConsultantInfo();
    }

    @OnClick({R2.id.topback, R2.id.ll_weiixn, R2.id.ll_zhifubao})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.ll_weiixn) {
            // The selected tab's underline gets app_main_color and the other turns white, so
            // exactly one underline is highlighted.
            vWeixin.setBackgroundColor(getResources().getColor(R.color.app_main_color));
            vZhifubao.setBackgroundColor(getResources().getColor(R.color.white));
            zhifubao = false;
            // askCounselorInfo is null until the response arrives. In that case only the underline
            // and flag change, and getConsultantInfo draws the matching image later.
            if (askCounselorInfo != null) {
                ImageUtils.showImage(UserReceiptActivity.this, ivErweime, askCounselorInfo.getWxpayUrl());
            }
        } else if (view.getId() == R.id.ll_zhifubao) {
            vZhifubao.setBackgroundColor(getResources().getColor(R.color.app_main_color));
            vWeixin.setBackgroundColor(getResources().getColor(R.color.white));
            zhifubao = true;
            if (askCounselorInfo != null) {
                ImageUtils.showImage(UserReceiptActivity.this, ivErweime, askCounselorInfo.getAlipayUrl());
            }
        }
    }

    @Override
    public void getConsultantInfo(AskCounselorInfo info) {
        // Keeping the info lets later tab clicks swap images without another request.
        askCounselorInfo = info;
        // The tab chosen before the info arrived keeps its own QR code.
        ImageUtils.showImage(UserReceiptActivity.this, ivErweime, zhifubao ? info.getAlipayUrl() : info.getWxpayUrl());
    }
}
