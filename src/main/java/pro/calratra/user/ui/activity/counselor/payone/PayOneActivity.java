/*
 * Collects a goods name and an amount and hands them to the next payment step. initData pre-fills
 * both fields from the "goods" AskVideoInfo extra when one arrives with a non-blank title. On
 * submit, both fields must be non-blank; their values are then written back into that same object,
 * or into a new one if none was passed. It is forwarded under the same "goods" key to the
 * PayTwoActivity route. The back icon just closes the screen.
 */
package pro.calratra.user.ui.activity.counselor.payone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

/**
 * ARouter registers this activity under this path, so callers open it by passing the string rather
 * than the class.
 */
@Route(path = "/user/PayOneActivity")
public class PayOneActivity extends MVPBaseActivity<PayOneContract.View, PayOnePresenter> implements PayOneContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.tv_title)
    EditText tvTitle;
    @BindView(R.id.tv_jine)
    EditText tvJine;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.topback)
    ImageView topback;
    /**
     * Goods passed in by the caller; it can stay null until submit builds one.
     */
    private AskVideoInfo askVideoInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The "goods" key must match the key written at submit and the key read by PayTwoActivity.
        askVideoInfo = getIntent().getParcelableExtra("goods");
        topTitle.setText("支付");
        // Pre-filling needs a non-blank title; goods with a price but a blank title leave both
        // fields empty.
        if (askVideoInfo != null && !BaseUtility.isNull(askVideoInfo.getTitle())) {
            tvJine.setText("" + askVideoInfo.getPrice());
            tvTitle.setText(askVideoInfo.getTitle());
        }
    }

    @OnClick({R.id.topback, R.id.tv_submit})
    public void onclick(View v) {
        if (v.getId() == R.id.topback) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            // Title is checked before amount, so with both blank only the title prompt is shown.
            if (BaseUtility.isNull(tvTitle.getText().toString().trim())) {
                showToast("请输入商品名称");
                return;
            }
            if (BaseUtility.isNull(tvJine.getText().toString().trim())) {
                showToast("请输入金额");
                return;
            }
            // A goods object created here carries only the title and price set below.
            if (BaseUtility.isNull(askVideoInfo)) {
                askVideoInfo = new AskVideoInfo();
            }
            askVideoInfo.setTitle(tvTitle.getText().toString().trim());
            // The trimmed text is parsed as a double, so " 9.90 " becomes 9.9.
            askVideoInfo.setPrice(Double.parseDouble(tvJine.getText().toString().trim()));
            Bundle bundle = new Bundle();
            bundle.putParcelable("goods", askVideoInfo);
            // The bundle reuses the "goods" key that PayTwoActivity reads in its initData.
            ARouterUtils.onpenActivity("/user/PayTwoActivity", bundle);
        }
    }
}
