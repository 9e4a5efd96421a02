package manage.cylmun.com.common.ble;

/**
 * 蓝牙断开连接监听
 */
public interface OnServiceConnectListener {
    //蓝牙服务连接
    void onServiceConnected();

    //蓝牙服务断开连接
    void onServiceDisconnected();
}
