/*
 * Opens "/im/LocationActivity" with latitude and longitude extras. It checks that the map shows
 * exactly one marker at that point, with the camera at zoom 16.
 */
package com.tencent.ui.location;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.ui.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest extends ChatTestSupport {

    @Test
    public void marksTheExtrasPlace() throws Exception {
        Bundle place = new Bundle();
        place.putDouble("latitude", 26.58);
        place.putDouble("longitude", 106.71);
        MapView map = open("/im/LocationActivity", place).findViewById(R.id.map_view);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(26.58, markers.get(0).getPosition().latitude, 0);
        assertEquals(106.71, markers.get(0).getPosition().longitude, 0);
        assertEquals(16, map.getMap().getCameraPosition().zoom, 0);
    }
}
