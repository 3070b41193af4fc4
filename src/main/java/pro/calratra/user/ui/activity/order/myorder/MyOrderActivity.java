/*
 * Hosts the order screen: six tabs, each an OrderListFragment given a status string, shown in a
 * ViewPager under a tab strip. initTabData must run before initMagicIndicator, because the
 * navigator adapter reads the tab count and titles from the lists that initTabData fills. The
 * strip and pager are bound together, so swiping moves the indicator and tapping a title switches
 * the page. The title bar's back view closes the activity.
 */
package pro.calratra.user.ui.activity.order.myorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.order.myorder.orderlist.OrderListFragment;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/MyOrder")
public class MyOrderActivity extends MVPBaseActivity<MyOrderContract.View, MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.topTitle)
    TextView topTitle;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Each entry maps "name" to the tab title and "type" to the status string given to the
     * fragment. The three lists stay index-aligned, so tab i shows fragmentList.get(i) under the
     * title tabStringList.get(i).
     */
    private List<Map<String, String>> tabList = new ArrayList<>();
    private List<String> tabStringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTabData();
        initMagicIndicator();
        topTitle.setText("我的订单");
    }

    /**
     * Closes the screen when the title bar's back view is tapped.
     */
    @OnClick(R2.id.topback)
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        }
    }

    /**
     * Builds one tab entry, storing the status under the "type" key that initTabData reads back.
     */
    private Map<String, String> getTabMap(String name, String status) {
        Map<String, String> tabmap = new HashMap<>();
        tabmap.put("name", name);
        tabmap.put("type", status);
        return tabmap;
    }

    private void initTabData() {

        // The first tab passes an empty type, while the rest pass "1" to "5" in display order.
        // These strings reach OrderListFragment.setType unchanged.
        tabList.add(getTabMap("全部订单", ""));
        tabList.add(getTabMap("待支付", "1"));
        tabList.add(getTabMap("待配送", "2"));
        tabList.add(getTabMap("待送达", "3"));
        tabList.add(getTabMap("已完成", "4"));
        tabList.add(getTabMap("已取消", "5"));


        // Creates a new fragment for each tab and records its title at the same index.
        for (int i = 0; i < tabList.size(); i++) {
            OrderListFragment orderFragment = new OrderListFragment();
            orderFragment.setType(tabList.get(i).get("type"));
            tabStringList.add(tabList.get(i).get("name"));
            fragmentList.add(orderFragment);
        }

        // The adapter receives the fragment and title lists built above, in the same order.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList, tabStringList);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        // 0xffffffff is opaque white in ARGB.
        magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count comes from tabList, so it matches the number of fragments in the
                // pager.
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.app_title_main));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_main_color));
                simplePagerTitleView.setText(tabStringList.get(index));
                simplePagerTitleView.setTextSize(15.0f);
                // index is final so the listener can jump the pager to this tab.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 22dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(BaseUtility.dpToPx(MyOrderActivity.this, 22));
                indicator.setColors(getResources().getColor(R.color.app_main_color));
                //设置背景
                indicator.setBackgroundResource(R.drawable.shape_code_login_bg);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip, so the indicator follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
