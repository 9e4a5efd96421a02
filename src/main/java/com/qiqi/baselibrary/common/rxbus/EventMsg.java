/*
 * Immutable value carried on RxBusHelper: every field is set once in the constructor and is then
 * only read through getters.
 */
package com.qiqi.baselibrary.common.rxbus;

/**
 * An event on the bus: a code, a type and a tag from RxBusContants.
 */
public class EventMsg {

    private int code;
    private int type;
    private String tag;

    public EventMsg(int code, int type, String tag) {
        this.code = code;
        this.type = type;
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }
}
