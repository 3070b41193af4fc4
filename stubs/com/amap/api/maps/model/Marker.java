package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker (see com.amap.api.maps.MapView): a marker added to the map.
 */
public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }
}
