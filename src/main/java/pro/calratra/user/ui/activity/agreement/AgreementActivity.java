/*
 * Shows the about screen. Its rows open the feedback screen, open one of two policy documents in
 * the protocol viewer, or report the version status, and the back control closes the screen.
 * Clicks reach onclick through the view binding, and the title bar's text view is hidden once the
 * screen is set up.
 */
package pro.calratra.user.ui.activity.agreement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.webview.WebViewController;

@Route(path= "/user/agreement")
public class AgreementActivity extends MVPBaseActivity<AgreementContract.View, AgreementPresenter> implements AgreementContract.View {



    @BindView(R2.id.top_title)
    TextView topTitle;
    private boolean isShowPicture = true;
    private WebViewController webViewController;



    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title view is hidden instead of given text, unlike the settings screen, which writes
        // its title here.
        topTitle.setVisibility(View.GONE);
    }



    @OnClick({R2.id.topback, R2.id.tv_tousu,  R2.id.tv_yinsi, R2.id.tv_banben, R2.id.tv_xuke})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_tousu) {
            ARouterUtils.onpenActivity("/user/Feedback");
        } else if (view.getId() == R.id.tv_yinsi) {
            // Both document rows pass a display name and an address under the keys name and url to
            // the same protocol route. The address goes through ServerSetting.url before it is
            // sent.
            Bundle mBundle = new Bundle();
            mBundle.putString("name", "隐私保护指引");
            mBundle.putString("url", pro.calratra.net.ServerSetting.url("http://app.example/doc/yszc.html"));
            ARouterUtils.onpenActivity("/user/ProtocolActivity", mBundle);
        } else if (view.getId() == R.id.tv_banben) {
            // No version check is made, so this row always shows the same "already the latest
            // version" toast.
            showToast("已经是最新版本");
        } else if (view.getId() == R.id.tv_xuke) {
            Bundle mBundle = new Bundle();
            mBundle.putString("name", "软件许可及服务协议");
            mBundle.putString("url", pro.calratra.net.ServerSetting.url("http://app.example/doc/zcxy.html"));
            ARouterUtils.onpenActivity("/user/ProtocolActivity", mBundle);
        }
    }


}
