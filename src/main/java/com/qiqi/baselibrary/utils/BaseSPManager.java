/*
 * Writes the login flag as a boolean under "isLogin" through SPUtil.
 */
package com.qiqi.baselibrary.utils;

/**
 * Login flag kept in the SharedPreferences store.
 */
public class BaseSPManager {

    private static final String IS_LOGIN = "isLogin";

    public static void setIsLogin(boolean isLogin) {
        SPUtil.put(IS_LOGIN, isLogin);
    }
}
