package com.amap.api.services.core;

/**
 * Stand-in for AMap's search SDK class com.amap.api.services.core.PoiItem: one place a POI search
 * found (the stand-in PoiSearch finds none).
 */
public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;

    /**
     * Unlike the SDK's constructor (id, point, title, snippet), this one takes no id and sets the
     * province, city and district.
     */
    public PoiItem(LatLonPoint latLonPoint, String title, String snippet, String provinceName,
                   String cityName, String adName) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
