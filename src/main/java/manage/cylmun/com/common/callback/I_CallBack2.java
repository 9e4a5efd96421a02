package manage.cylmun.com.common.callback;

/**
 *全局回调接口
 */
public interface I_CallBack2 {

    //开始
    void onStart();
    //成功
    void onSuccess(Object object);
    //失败
    void onError(String message);

}
