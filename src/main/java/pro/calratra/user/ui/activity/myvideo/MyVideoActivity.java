/*
 * Hosts three tabs, each backed by its own fragment, in a ViewPager with a line-indicator header,
 * and routes recorded or cropped videos on to the publish screen. Setup first fills the parallel
 * tab and fragment lists and sets the pager adapter. It then builds the indicator from those lists
 * and binds it to the pager. When a result arrives for REQUEST_RECORD, the result type decides
 * which extra holds the video path, and cropped videos must last at least 5 seconds.
 */
package pro.calratra.user.ui.activity.myvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import pro.calratra.adapter.TabFragmentAdapter;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.myvideo.mylikeviewo.MyLikeViewoFragment;
import pro.calratra.user.ui.activity.myvideo.mypushvideo.MyPushVideoFragment;
import pro.calratra.user.ui.activity.myvideo.mywantbuy.MyWantBuyFragment;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/MyVideo")
public class MyVideoActivity extends MVPBaseActivity<MyVideoContract.View, MyVideoPresenter> implements MyVideoContract.View {
    private static final int REQUEST_CROP = 2002;
    /**
     * Request code whose results onActivityResult handles; results with any other code are ignored
     * here.
     */
    private static final int REQUEST_RECORD = 2001;

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab descriptors with a "name" and a "type". Index i here, in tabStringList and in
     * fragmentList all refer to the same tab, so the three lists must grow together.
     */
    private List<Map<String, String>> tabList = new ArrayList<>();
    private List<String> tabStringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private MyPushVideoFragment myPushVideoFragment;
    private MyWantBuyFragment myWantBuyFragment;
    private MyLikeViewoFragment myLikeViewoFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tab lists must be filled before the indicator is built, since its adapter reads
        // tabList.size() and tabStringList for the titles.
        initTabData();
        initMagicIndicator();
        topTitle.setText("");
    }

    @OnClick({R.id.topback })
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }
    }

    private Map<String, String> getTabMap(String name, String type) {
        Map map = new HashMap();
        map.put("name", name);
        map.put("type", type);
        return map;
    }

    private void initTabData() {
        // The order here fixes the tab order: indexes 0, 1 and 2 pair with the three fragments
        // created below.
        tabList.add(getTabMap("发布", ""));
        tabList.add(getTabMap("想问", "1"));
        tabList.add(getTabMap("赞过", "2"));

        myPushVideoFragment = new MyPushVideoFragment();
        tabStringList.add(tabList.get(0).get("name"));
        fragmentList.add(myPushVideoFragment);

        myWantBuyFragment = new MyWantBuyFragment();
        tabStringList.add(tabList.get(1).get("name"));
        fragmentList.add(myWantBuyFragment);

        myLikeViewoFragment = new MyLikeViewoFragment();
        tabStringList.add(tabList.get(2).get("name"));
        fragmentList.add(myLikeViewoFragment);

        // The pager adapter is set here, before initMagicIndicator binds the indicator to the
        // pager.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),fragmentList,tabStringList);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Normal and selected colors use the same resource, so the line indicator, not a
                // text color change, marks the current tab.
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.app_title_main));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.app_title_main));
                colorTransitionPagerTitleView.setText(tabStringList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title, so tapping a title moves the pager to
                        // that tab.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineWidth(BaseUtility.dpToPx(MyVideoActivity.this, 22));
                indicator.setColors(getResources().getColor(R.color.app_indicator_line));
                indicator.setBackgroundResource(R.drawable.shape_code_login_bg);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so it follows
        // swipes as well as title taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The type extra decides where the path is read from: "crop_path" for a cropped
                // video or "output_path" for a recording. Any other type value opens nothing.
                int type = data.getIntExtra(MyPushVideoFragment.RESULT_TYPE, 0);
                if (type == MyPushVideoFragment.RESULT_TYPE_CROP) {
                    String cropPath = data.getStringExtra("crop_path");
                    long duration = data.getLongExtra("duration", 0);
                    // Duration is compared in milliseconds with a default of 0. A value of 4200
                    // shows a toast and returns, while 5000 passes. A missing duration is also
                    // rejected.
                    if(duration < 5000){
                        Toast.makeText(this, "时长不够5s", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putString("videoPath",cropPath);
                    // The publish screen receives the path under the key "videoPath".
                    ARouterUtils.onpenActivity("/user/PublishVideoActivity",b);
                } else {
                    if (type == MyPushVideoFragment.RESULT_TYPE_RECORD) {
                        Bundle b = new Bundle();
                        b.putString("videoPath", data.getStringExtra("output_path"));
                        ARouterUtils.onpenActivity("/user/PublishVideoActivity",b);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled recording shows the recording library's cancel text. RESULT_OK with
                // null data, or any other result code, produces no message.
                Toast.makeText(this, getResources().getString(com.aliyun.snap.R.string.alivc_snap_record_cancel), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
