/*
 * Lets the user type a keyword and send it as an ask notice, and shows the current city in the
 * title bar. On start it shows the last known city from LocationUtils, then requests coarse and
 * fine location permission. Once permission is granted, either directly or after the user returns
 * from the settings screen, it starts location and updates the city label. Submitting, by the
 * keyboard search key or the ask button, posts an AskNoticeModel on the default EventBus and
 * closes the screen.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import pro.calratra.model.AskNoticeModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.LocationUtils;

@Route(path = "/user/SearchCounselorActivity")
public class SearchCounselorActivity extends MVPBaseActivity<SearchCounselorContract.View, SearchCounselorPresenter>
        implements SearchCounselorContract.View {

    @BindView(R.id.topback)
    ImageView topback;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView mTvRight;
    @BindView(R.id.et_keyword)
    EditText etKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_counselor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("问团");
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning true consumes it, while
                // false lets other actions go to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onAskClick();
                    return true;
                }
                return false;
            }
        });

        //问团的时候也显示城市
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(Color.parseColor("#969696"));
        mTvRight.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getApplicationContext(), 5.0F));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.at_chat_user_address, 0);

        // Shows the cached city first so the label is filled before a new fix arrives.
        refreshCityUI(LocationUtils.city);

        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user is told and sent to the permission settings screen,
                        // and onActivityResult checks again on return.
                        showToast("请手动授予app所需的定位权限");
                        XXPermissions.startPermissionActivity(SearchCounselorActivity.this, permissions);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result with XXPermissions.REQUEST_CODE comes back, location starts only if both
        // permissions are now granted.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION) &&
                    XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
                startLocation();
            } else {
                showToast("请手动授予app所需的定位权限");
            }
        }
    }

    /**
     * 更新城市UI
     */
    private void refreshCityUI(String city) {
        try {
            // A null or empty city shows a fixed placeholder text; any exception while setting the
            // text is printed and ignored.
            mTvRight.setText(BaseUtility.isNull(city) ? "未知" : city);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 定位开始
     */
    private void startLocation() {
        LocationUtils.startLocation(getApplicationContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A location can arrive after the screen starts closing; such updates are dropped
                // so views of a finished activity are not touched.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                //精度
                aMapLocation.getAccuracy();
                // The city is read here, and the label is updated on the main thread via
                // runOnUiThread.
                final String city = aMapLocation.getCity();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshCityUI(city);
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_ask)
    void onAskClick() {
        // Whitespace-only input counts as empty and keeps the screen open.
        String keyword = etKeyword.getText().toString().trim();
        if (BaseUtility.isNull(keyword)) {
            showToast("请输入关键字");
            return;
        }
        AskNoticeModel model = new AskNoticeModel();
        model.setTitle(keyword);
        //发送消息
        EventBus.getDefault().post(model);
        finish();
    }
}
