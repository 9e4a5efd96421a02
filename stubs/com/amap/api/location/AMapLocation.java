package com.amap.api.location;

/**
 * Stand-in for AMap's location SDK class com.amap.api.location.AMapLocation: one result of the
 * stand-in AMapLocationClient, either a position (error code LOCATION_SUCCESS) or a failure with the
 * SDK's error code and message.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    /** The SDK's code for a missing location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** The SDK's code for "no Wi-Fi or cell information and no GPS fix". */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    public static final int LOCATION_TYPE_GPS = 1;

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String street;
    private final String poiName;
    private final String province;
    private final String district;
    private final String address;

    AMapLocation(double latitude, double longitude, String city, String street, String poiName,
                 String province, String district, String address) {
        this.errorCode = LOCATION_SUCCESS;
        this.errorInfo = "success";
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.street = street;
        this.poiName = poiName;
        this.province = province;
        this.district = district;
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = 0;
        this.longitude = 0;
        this.city = "";
        this.street = "";
        this.poiName = "";
        this.province = "";
        this.district = "";
        this.address = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Every successful result reports LOCATION_TYPE_GPS here, whereas the AMap SDK reports the
     * source actually used, such as network or cached positioning. A failure gives 0.
     */
    public int getLocationType() {
        return errorCode == LOCATION_SUCCESS ? LOCATION_TYPE_GPS : 0;
    }
}
