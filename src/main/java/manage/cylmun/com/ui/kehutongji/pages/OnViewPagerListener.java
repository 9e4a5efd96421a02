package manage.cylmun.com.ui.kehutongji.pages;

/**
 * 定义滑动和选中的状态回调
 */
interface OnViewPagerListener extends manage.cylmun.com.ui.data.pages.OnViewPagerListener {
    /**
     * 初始化加载
     */
    void onInitComplete();

    /**
     * 释放
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中
     */
    void onPageSelected(int position, boolean isBottom);
}
