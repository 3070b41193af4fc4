/*
 * Nickname editing screen: it fills the field from the intent, checks the trimmed input on submit,
 * shows loading and asks the presenter to update the user. On success it shows a toast and closes
 * through hideFinish. Errors reach the geterror it inherits from the base activity.
 */
package pro.calratra.user.ui.activity.updateusernick;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/UpdateUserNickActivity")
public class UpdateUserNickActivity extends MVPBaseActivity<UpdateUserNickContract.View, UpdateUserNickPresenter> implements UpdateUserNickContract.View {

    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.top_title)
    TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_usernick;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("昵称");
        // If the nickname extra is missing, getStringExtra returns null, which the text field
        // shows as empty text.
        etNickname.setText(getIntent().getStringExtra("nickname"));
    }

    @OnClick({R2.id.topback, R2.id.tv_submit})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            if (BaseUtility.isNull(etNickname.getText().toString().trim())) {
                showToast("请输入昵称");
                return;
            }
            loading("");
            // Only the name carries a value; the image and sex arguments are passed as empty
            // strings.
            mPresenter.updateUser("",etNickname.getText().toString().trim(),"");
        }
    }

    @Override
    public void updateUser() {
        showToast("修改成功");
        hideFinish();
    }
}
