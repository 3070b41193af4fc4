/*
 * Lets the user pick a nearby place. Once location permissions are granted, locate lists places
 * around the last saved coordinates, and lists them again around a fresh fix when one arrives.
 * Each successful search replaces the adapter's PoiItem list. Tapping a row turns that item into a
 * NowLocationEvent, posts it on EventBus and closes the screen. If permissions are refused, the
 * settings page opens, and on return onActivityResult either locates or finishes.
 */
package pro.calratra.user.ui.activity.addaddress.selectaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.NowLocationEvent;
import pro.calratra.ui.activity.BaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.addaddress.selectaddress.adapter.SelectAddressHolder;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.LocationUtils;

/**
 * 选择位置：列出当前位置附近的地点（没有定位时按地点搜索的默认顺序），点选后发出 NowLocationEvent 并关闭。
 * 可选 "title" 为标题（聊天发送位置时传入）。
 */
@Route(path = "/user/SelectAddress")
public class SelectAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.recycler)
    RecyclerView mRecycler;
    /**
     * Holds the PoiItems of the latest successful search; the click handler reads items from it by
     * position.
     */
    private VBaseAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        topTitle.setText(BaseUtility.isNull(title) ? "选择地址" : title);
        // The list must exist before locating, because search callbacks write into addressAdapter.
        initRecycler();
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Locating starts only when every requested permission was granted.
                        if (all) {
                            locate();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showToast("请手动授予app所需的定位权限");
                        // The settings page returns through onActivityResult with
                        // XXPermissions.REQUEST_CODE.
                        XXPermissions.startPermissionActivity(SelectAddressActivity.this, permissions);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // Both permissions are checked again; if either is still missing the screen closes.
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
                locate();
            } else {
                finish();
            }
        }
    }

    @OnClick(R2.id.topback)
    public void onclick(View view) {
        finish();
    }

    private void initRecycler() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Starts with an empty list, so no rows show until the first search returns.
        addressAdapter = new VBaseAdapter(this)
                .setData(new ArrayList())
                .setHolder(SelectAddressHolder.class)
                .setLayout(R.layout.item_select_address)
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // The item is taken from the adapter's current data at the clicked
                        // position.
                        PoiItem item = (PoiItem) addressAdapter.getDatas().get(position);
                        NowLocationEvent event = new NowLocationEvent();
                        event.setProvince(item.getProvinceName());
                        event.setCity(item.getCityName());
                        event.setZone(item.getAdName());
                        // 直辖市的省、市同名，只写一次
                        event.setAddress(item.getProvinceName() + (item.getCityName().equals(item.getProvinceName()) ? "" : item.getCityName())
                                + item.getAdName() + item.getSnippet());
                        event.setLat(item.getLatLonPoint().getLatitude());
                        event.setLng(item.getLatLonPoint().getLongitude());
                        event.setName(item.getTitle());
                        // The choice reaches callers only through this EventBus event; no result
                        // Intent is set before finishing.
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
        delegateAdapter.addAdapter(addressAdapter);
        mRecycler.setAdapter(delegateAdapter);
    }

    /**
     * 先按上次定位的位置列出附近地点，再开始定位，定位到后按新的位置重新列出
     */
    private void locate() {
        // Two searches can be in flight, the first around the saved coordinates; whichever result
        // arrives last fills the list.
        searchNearby(LocationUtils.latitude, LocationUtils.longitude);
        LocationUtils.startLocation(getApplicationContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes that arrive after the screen has started finishing are ignored.
                if (aMapLocation != null && !isFinishing()) {
                    searchNearby(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        });
    }

    /**
     * 搜索附近地点：以给定位置为中心，没有位置（0, 0）时不限范围
     */
    private void searchNearby(double latitude, double longitude) {
        // Uses an empty keyword and category within LocationUtils.city and asks for the first page
        // of 20 results.
        PoiSearch.Query query = new PoiSearch.Query("", "", LocationUtils.city);
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // (0, 0) means no position, and the search then has no bound. Otherwise, for example at
        // (31.2, 121.5), results are limited to a 1000 m circle around that point.
        if (latitude != 0 || longitude != 0) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        }
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive asynchronously in onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // On failure the previous list stays in place.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            showToast("获取附近地点失败");
            return;
        }
        addressAdapter.setData(result.getPois());
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Only list searches are issued here, so this single-item callback has nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
