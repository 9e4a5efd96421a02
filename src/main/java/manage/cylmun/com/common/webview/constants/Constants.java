/*
 * Holds one global flag that says whether the loading animation shows.
 */
package manage.cylmun.com.common.webview.constants;

public class Constants {

    //是否开启加载动画
    public static boolean isShowProgress;

}
