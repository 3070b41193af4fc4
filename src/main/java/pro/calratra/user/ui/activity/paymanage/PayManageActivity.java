/*
 * Menu screen with no presenter logic. initData sets a fixed title, lets the back button finish
 * the activity, and makes the tvZhanghao row open the pay list screen by its route path.
 */
package pro.calratra.user.ui.activity.paymanage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;

@Route(path = "/user/PayManageActivity")
public class PayManageActivity extends MVPBaseActivity<PayManageContract.View, PayManagePresenter> implements PayManageContract.View {
  @BindView(R2.id.top_title)
  TextView topTitle;
  @BindView(R2.id.topback)
  ImageView topback;
  @BindView(R2.id.top_right)
  TextView topRight;
  @BindView(R2.id.tv_zhanghao)
  TextView tvZhanghao;

  @Override
  public int getLayoutId() {
    return R.layout.activity_pay_manage;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    topTitle.setText("问豆管理");
    topback.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // This path must equal the one declared on PayListActivity for the tap to reach that screen.
    tvZhanghao.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouterUtils.onpenActivity("/user/PayListActivity");
      }
    });
  }
}
