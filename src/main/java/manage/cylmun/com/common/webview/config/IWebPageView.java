package manage.cylmun.com.common.webview.config;

import android.view.View;

/**
 * Callbacks the web page layer uses to drive its hosting activity: progress, full-screen video
 * view and web view visibility.
 */
public interface IWebPageView {

    /**
     * activity界面 点击图片的监听
     */
    void addImageClickListener();

    /**
     * activity界面 显示加载动画
     */
    void startProgress(int progress);

    /**
     * activity界面 添加 视屏view
     */
    void fullViewAddView(View view);

    /**
     * activity界面 显示 视屏view
     */
    void showVideoFullView();

    /**
     * activity界面 隐藏 视屏view
     */
    void hindVideoFullView();

    void showWebView();

    void hindWebView();

    /**
     * activity界面 关闭进度条
     */
    void hindProgressBar();

}
