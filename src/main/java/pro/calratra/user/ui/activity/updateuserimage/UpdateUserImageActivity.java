/*
 * Avatar screen: it inflates its layout, binds the rounded image and the title, sets the title
 * text in initData and closes when the back button is pressed. Nothing here loads or changes the
 * image.
 */
package pro.calratra.user.ui.activity.updateuserimage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;

@Route(path = "/user/UpdateUserImageActivity")
public class UpdateUserImageActivity extends MVPBaseActivity<UpdateUserImageContract.View, UpdateUserImagePresenter> implements UpdateUserImageContract.View {


    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.top_title)
    TextView topTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_userimage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("头像");
    }

    /**
     * Only the back button is bound, so this id check always matches. The R2 id serves the
     * annotation and the R id serves the runtime comparison.
     */
    @OnClick(R2.id.topback)
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }
    }
}
