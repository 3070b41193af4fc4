/*
 * Displays one location on an AMap map, taking coordinates from the launching intent's latitude
 * and longitude extras. The activity forwards its create, resume, pause, save-state and destroy
 * callbacks to the MapView, which needs them to manage its own rendering and state. When both
 * coordinates are non-zero, it drops one marker there and moves the camera to zoom 16. Otherwise
 * the map stays at its default view.
 */
package com.tencent.ui.location;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.R2;

import pro.calratra.ui.activity.BaseActivity;

@Route(path = "/im/LocationActivity")
public class LocationActivity extends BaseActivity {

    @BindView(R2.id.map_view)
    MapView mapView;
    private AMap aMap;


    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is called, so the
        // map is set up first.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        // Zero is also the default for a missing extra, so a real coordinate of exactly 0 counts
        // as absent: latitude 0 with longitude 30 shows no marker.
        if (0D != latitude && 0D != longitude) {
            final LatLng place = new LatLng(latitude, longitude);
            // Returning true consumes marker taps, so AMap's default handling of a marker tap does
            // not run.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });


            aMap.addMarker((new MarkerOptions())
                    .position(place)
                    .title("")
                    .snippet(""));

            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));
        }
    }


    /**
     * The left header button simply closes the screen.
     */
    @OnClick(R2.id.btn_left)
    void onLeftClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


}
