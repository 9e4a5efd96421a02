// Stand-in for ZLoading (com.zyao89)'s Z_TYPE, written from this app's calls.
package com.zyao89.view.zloading;

/** The loading animation's kind; the stand-in shows a plain spinner for each. */
public enum Z_TYPE {
    /**
     * The library offers many more kinds; only this one exists here.
     */
    LEAF_ROTATE
}
