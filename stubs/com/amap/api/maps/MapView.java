package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AMap 3D map view (com.amap.api.maps). The real com.amap.api:3dmap is served,
 * but it renders through native code and map tiles from AMap's servers, neither of which can run
 * here, so it is not a dependency (its classes would clash with these). This is a plain view whose
 * {@link AMap} keeps the markers and camera the app sets. Only the members the app calls.
 */
public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
