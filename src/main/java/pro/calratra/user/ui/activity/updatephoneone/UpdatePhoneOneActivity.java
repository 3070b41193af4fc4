/*
 * Changes the account's phone number. The user types a new number and an SMS code sent to that
 * number, and the presenter submits both. On success the number is written to GlobalCache and the
 * screen closes. Both the code request and the submit show a loading indicator, which getGifCode,
 * updateMobile or geterror hide.
 */
package pro.calratra.user.ui.activity.updatephoneone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.CodeTimer;

@Route(path = "/user/UpdatePhoneOne")
public class UpdatePhoneOneActivity extends MVPBaseActivity<UpdatePhoneOneContract.View, UpdatePhoneOnePresenter> implements UpdatePhoneOneContract.View {


    @BindView(R2.id.top_title)
    TextView topTitle;

    @BindView(R2.id.tv_phonemsg)
    TextView tvPhonemsg;

    @BindView(R2.id.et_code)
    EditText etCode;

    @BindView(R2.id.tv_getcode)
    TextView tvGetcode;

    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    @BindView(R2.id.et_phone)
    EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_one;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("更换手机号");
        // The cached number is read once, when the screen starts.
        tvPhonemsg.setText("更换手机号后，下次登录可以用新手机号登录。\n当前手机号码：" + GlobalCache.getInstance(this).getPhone());

    }


    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.tv_getcode})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // Submit checks the code first, then that the new number is present, then that it
            // passes BaseUtility.isPhoneNo. The first failure shows a toast and returns without
            // sending a request.
            if (BaseUtility.isNull(etCode.getText().toString())) {
                showToast("请输入验证码");
                return;
            }
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入新手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号格式不正确");
                return;
            }
            loading("修改中");
            mPresenter.updateMobile(etPhone.getText().toString().trim(), etCode.getText().toString().trim());
        } else if (view.getId() == R.id.tv_getcode) {

            // The code request validates the new number the same way as submit, because the SMS
            // goes to the typed number, not the cached one.
            if (BaseUtility.isNull(etPhone.getText().toString().trim())) {
                showToast("请输入新手机号码");
                return;
            }
            if (!BaseUtility.isPhoneNo(etPhone.getText().toString().trim())) {
                showToast("手机号格式不正确");
                return;
            }
            loading("");
            mPresenter.getGifCode(etPhone.getText().toString().trim());

        }
    }

    @Override
    public void getGifCode(String code) {
        hide();
        // Only hides the loading indicator and starts a CodeTimer on tvGetcode; no success toast
        // is shown.
        new CodeTimer(tvGetcode, 60000L, 1L).start();
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        hide();
        showToast(msg);
    }

    @Override
    public void updateMobile() {
        hide();
        // The saved number is read back from etPhone, trimmed the same way as when it was sent.
        String phone = etPhone.getText().toString().trim();
        GlobalCache.getInstance(this).savePhone(phone);
        showToast("修改成功");
        finish();
    }

}
