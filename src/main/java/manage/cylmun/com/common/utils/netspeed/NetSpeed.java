/*
 * Estimates download rate by sampling a received-bytes counter in kilobytes and dividing the
 * change by the time elapsed since the previous call, with the last sample kept in instance
 * fields.
 */
package manage.cylmun.com.common.utils.netspeed;

import android.net.TrafficStats;

public class NetSpeed {

    private static final String TAG = "NetSpeed";
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;


    public long getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        // Example: 500 KB more over 2000 ms gives 500 * 1000 / 2000 = 250 KB per second. The first
        // call compares against zero baselines.
        long speed = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return speed;
    }

    public long getTotalRxBytes(int uid) {
        // Returns 0 when statistics for this uid are unsupported; otherwise it returns the
        // device-wide total, converted to KB by integer division.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }
}
