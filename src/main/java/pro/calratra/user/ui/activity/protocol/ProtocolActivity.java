/*
 * Shows a titled web page: the name extra becomes the title, the url extra is loaded through
 * WebViewController, and the back button closes the screen.
 */
package pro.calratra.user.ui.activity.protocol;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.webview.WebViewController;

/**
 * 协议页面：标题取 extra name，网页取 extra url
 */
@Route(path = "/user/ProtocolActivity")
public class ProtocolActivity extends MVPBaseActivity<ProtocolContract.View, ProtocolPresenter> implements ProtocolContract.View {

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing name extra leaves the title empty.
        topTitle.setText(getIntent().getStringExtra("name"));
        // The url extra is passed as given; callers such as ApplyCounselorActivity build it.
        new WebViewController(webView).loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R2.id.topback)
    public void onclick(View view) {
        finish();
    }
}
