package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap place search (com.amap.api.services.poisearch). The real com.amap.api:search
 * is served, but it asks AMap's servers, which can't be reached here, so it is not a dependency
 * (its classes would clash with these). This one answers from the small list of places below:
 * those whose name or address holds the keyword, nearest first to the bound's centre (the radius
 * does not narrow the list), one page at a time (pages count from 1). The answer comes to the
 * listener on the main thread with code 1000. As in search 7.9.0, the constructor throws nothing.
 */
public class PoiSearch {

    // name, address, province, city, district, latitude, longitude
    private static final String[][] PLACES = {
            {"天安门广场", "东长安街", "北京市", "北京市", "东城区", "39.903740", "116.397827"},
            {"故宫博物院", "景山前街4号", "北京市", "北京市", "东城区", "39.916345", "116.397155"},
            {"王府井步行街", "王府井大街", "北京市", "北京市", "东城区", "39.914730", "116.411150"},
            {"北京站", "毛家湾胡同甲13号", "北京市", "北京市", "东城区", "39.902780", "116.427140"},
            {"人民广场", "人民大道", "上海市", "上海市", "黄浦区", "31.231706", "121.472644"},
            {"外滩", "中山东一路", "上海市", "上海市", "黄浦区", "31.240040", "121.490370"},
            {"广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "23.106535", "113.324530"},
            {"西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "30.242870", "120.148830"},
    };
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        List<PoiItem> found = new ArrayList<>();
        String keyword = query.query == null ? "" : query.query;
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            if (!p[0].contains(keyword) && !p[1].contains(keyword)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6]));
            PoiItem item = new PoiItem("stand-in-" + i, point, p[0], p[1]);
            item.setProvinceName(p[2]);
            item.setCityName(p[3]);
            item.setAdName(p[4]);
            if (bound != null) {
                LatLonPoint c = bound.center;
                double lat1 = Math.toRadians(c.getLatitude());
                double lat2 = Math.toRadians(point.getLatitude());
                double dLng = Math.toRadians(point.getLongitude() - c.getLongitude());
                double dLat = lat2 - lat1;
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
                item.setDistance((int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
                double bearing = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                        Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
                item.setDirection(DIRECTIONS[(int) Math.round((bearing + 360) % 360 / 45) % 8]);
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int from = Math.min(found.size(), (Math.max(query.pageNum, 1) - 1) * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new PoiResult(query, new ArrayList<>(found.subList(from, to)));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        final String query;
        int pageSize = 20;
        int pageNum = 1;

        /** The category and city are not used: the list is small. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
        }
    }
}
