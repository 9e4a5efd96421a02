package com.qiqi.baselibrary.common.rxbus;

/**
 * Tags of the events sent through RxBusHelper.
 */
public class RxBusContants {

    /** Sent when the login state changes. */
    public static final String LoginDate = "LoginDate";
}
