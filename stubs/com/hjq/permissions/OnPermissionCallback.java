package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback. onGranted gets the granted
 * permissions and whether all requested ones were granted; onDenied gets the refused ones and
 * whether they are refused for good (always true here: the stand-in shows no dialog, so only the
 * system settings can change them).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
