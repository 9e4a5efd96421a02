/*
 * Passes the item view to BaseViewHolder unchanged and adds no members of its own.
 */
package com.qiqi.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The app's view holder for BaseQuickAdapter lists.
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
