/*
 * Lets the user choose one of two sex values and submit it. initData reads the current value from
 * the launching intent and marks the matching option. A tap on either option stores its value in
 * sex and swaps the two left drawables. A tap on submit shows a loading state and hands the value
 * to the presenter, whose success callback comes back through updateUser to show a toast and
 * close.
 */
package pro.calratra.user.ui.activity.updateusersex;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.LogUtils;

@Route(path = "/user/UpdateUserSexActivity")
public class UpdateUserSexActivity extends MVPBaseActivity<UpdateUserSexContract.View, UpdateUserSexPresenter> implements UpdateUserSexContract.View {

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.tv_nan)
    TextView tvNan;
    @BindView(R2.id.tv_nv)
    TextView tvNv;
    /**
     * Holds 1 or 2 once an option is tapped; stays 0 when the intent has no extras, because the
     * caught exception skips the assignment.
     */
    private int sex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_sex;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("性别");
        try {
            // If getExtras() returns null, the resulting exception is caught and printed, so the
            // screen still opens with sex left at its default.
            sex = getIntent().getExtras().getInt("sex", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("sex: " + sex);
        // Any value other than 1 or 2 (for example 0 from a missing extra) leaves both options as
        // the layout draws them, with neither marked.
        if (sex == 1) {
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_hong, tvNan);
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_quan, tvNv);
        } else if (sex == 2) {
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_quan, tvNan);
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_hong, tvNv);
        }
    }

    @OnClick({R2.id.topback, R2.id.tv_submit, R2.id.tv_nan, R2.id.tv_nv})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            loading("");
            // Only the sex changes: head image and nickname go as empty strings, and the int is
            // sent as its decimal text, e.g. 2 becomes "2" and an unset value becomes "0".
            mPresenter.updateUser("", "",sex+"");

        } else if (view.getId() == R.id.tv_nan) {
            // Tapping an option only records the choice and updates the marks; nothing is sent
            // until submit is tapped.
            sex = 1;
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_hong, tvNan);
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_quan, tvNv);
        } else if (view.getId() == R.id.tv_nv) {
            sex = 2;
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_hong, tvNv);
            BaseUtility.chanegeDrawableLeft(this, R.drawable.shape_sex_quan, tvNan);
        }
    }

    @Override
    public void updateUser() {
        showToast("修改成功");
        // Reached only from the presenter's success callback, after the toast is shown.
        hideFinish();

    }
}
