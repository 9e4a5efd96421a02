package manage.cylmun.com.ui.data.pages;

/**
 * 用于返回当前页的位置，以及滑动的状态
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     **/
    public void onInitComplete();

    /**
     * 释放位置
     *
     * @param position 位置
     * @param isNext   是否是下一页（上拉or左拉）
     **/
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中位置
     *
     * @param position 位置
     * @param isBottom 是否划到底部(可以用来加载更多操作)
     **/
    void onPageSelected(int position, boolean isBottom);
}
