package com.hjq.permissions;

/** Stand-in for XXPermissions' com.hjq.permissions.Permission: the permission names the code uses. */
public final class Permission {
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    private Permission() {
    }
}
