/*
 * Collects free-text feedback and submits it through FeedbackPresenter. The header's right-hand
 * label becomes the submit button. A click checks the text, shows a loading state and sends it.
 * The presenter then calls back addMessage on success or geterror on failure.
 */
package pro.calratra.user.ui.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/Feedback")
public class FeedbackActivity extends MVPBaseActivity<FeedbackContract.View, FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("意见反馈");
        topRight.setText("提交");
        topRight.setVisibility(View.VISIBLE);
        topRight.setTextColor(getResources().getColor(R.color.app_main_color));
    }

    @OnClick({R.id.topback,R.id.top_right})
    public void onlcick(View view){
        if(view.getId() == R.id.topback){
            finish();
        }
        else if(view.getId() == R.id.top_right){
            // The text is trimmed before both the check and the send, so input made only of spaces
            // is rejected and never sent.
            if(BaseUtility.isNull(etContent.getText().toString().trim())){
                showToast("请输入反馈内容");
                return;
            }
            // The loading state shown here is paired with hide() in geterror on failure and with
            // hideFinish() on success.
            loading("留言中");
            mPresenter.addMessage(etContent.getText().toString().trim());
        }
    }

    @Override
    public void addMessage() {
        showToast("添加成功");
        hideFinish();
    }

    @Override
    public void geterror(String error) {
        super.geterror(error);
        // Ends the loading state from submit before the error toast, leaving the screen open so
        // the text can be edited and sent again.
        hide();
        showToast(error);
    }
}
