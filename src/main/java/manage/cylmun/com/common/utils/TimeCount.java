/*
 * Wraps CountDownTimer so that a listener gets the remaining time as whole seconds in text and
 * then a finish signal; the countdown runs once its owner calls start().
 */
package manage.cylmun.com.common.utils;

import android.os.CountDownTimer;

public class TimeCount extends CountDownTimer {

    private I_TimeCount i_timeCount;

    public TimeCount(long millisInFuture, long countDownInterval, I_TimeCount i_timeCount) {
        super(millisInFuture, countDownInterval);
        this.i_timeCount = i_timeCount;
    }

    @Override//计时过程
    public void onTick(long millisUntilFinished) {
        if (i_timeCount != null) {
            // Integer division truncates, so 59,400 ms remaining is reported as "59".
            i_timeCount.onTick(millisUntilFinished / 1000 + "");
        }
    }

    @Override//计时完毕时触发
    public void onFinish() {
        if (i_timeCount != null) {
            i_timeCount.onFinish();
        }
    }

    public interface I_TimeCount {
        public void onTick(String count);

        public void onFinish();
    }
}
