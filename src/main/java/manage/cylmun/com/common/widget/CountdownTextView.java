/*
 * Shows a countdown in a TextView that ticks once per second. init stores the format and the
 * starting seconds and builds a TimerTask; start schedules that task on a Timer. The Timer's
 * background thread decrements mSeconds and posts a message to mHandler, which formats the text
 * and sets it on the main thread. When the count reaches zero, the handler calls stop, which
 * cancels the timer and fires the stop listener.
 */
package manage.cylmun.com.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTextView extends AppCompatTextView {

    // 显示格式
    String mStrFormat;
    // 当前的秒数
    long mSeconds;

    private int status;

    final int what_count_down_tick = 1;

    String TAG = "CountdownTextView";

    public CountdownTextView(Context context, int status) {
        super(context);

    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null or empty strFormat keeps the previous format, which may be null. Call init before
     * each start, because start reuses mTimerTask and a TimerTask instance can be scheduled only
     * once.
     */
    public void init(String strFormat, long Seconds) {
        if (!TextUtils.isEmpty(strFormat)) {
            mStrFormat = strFormat;
        }

        mSeconds = Seconds;

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The first run fires at once, so the first value shown is already one less:
                // init("%s", 3) shows 2, then 1, then the zero text.
                if (mSeconds > 0) {
                    mSeconds--;
                }
                mHandler.sendEmptyMessage(what_count_down_tick);
            }
        };
    }

    private Timer timer;
    TimerTask mTimerTask;

    public void start() {
        // This guard stops repeated start calls from creating a second timer.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(mTimerTask, 0, 1000);

        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            if (mOnStopListenter != null) {
                mOnStopListenter.onStop();
            }
            timer = null;
        }
    }

    /**
     * Unlike stop, this cancels the timer without notifying the stop listener.
     */
    public void cancle() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void removeOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        Log.e(TAG, "removeOnLayoutChangeListener");
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(View.OnAttachStateChangeListener listener) {
        Log.e(TAG, "removeOnAttachStateChangeListener");
        super.removeOnAttachStateChangeListener(listener);
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == what_count_down_tick) {
                // Reaching zero ends the count. With a format, the placeholder gets the literal
                // 00:00:00; without one, the text reads 0天00小时00分钟00秒.
                if (mSeconds <= 0) {
                    stop();
                    setText(mStrFormat == null ? second2TimeSecond(0) : String.format(mStrFormat, "00:00:00"));
                    return;
                } else {
                    String text = mStrFormat == null ? second2TimeSecond(mSeconds) : String.format(mStrFormat, second2TimeSecond(mSeconds));
                    Log.e(TAG, "mSeconds=" + mSeconds + "#what_count_down_tick:" + second2TimeSecond(mSeconds) + "#" + text);
                    setText(text);
                }
            }
        }
    };

    /**
     * 秒转换成时间
     */
    private String second2TimeSecond(long second) {
        // Splits seconds into days, hours, minutes and seconds and pads the last three to two
        // digits: 90061 gives 1天01小时01分钟01秒.
        long day = second / (24 * 60 * 60);
        long hour = (second % (24 * 60 * 60)) / 3600;
        long minute = (second % 3600) / 60;
        long secondNum = second % 60;

        String dayText = "";
        String hourText = "";
        String minuteText = "";
        String secondText = "";

        dayText = (day < 1 ? "0" : String.valueOf(day));
        if (hour < 10) {
            hourText = (hour == 0 ? "00" : "0" + String.valueOf(hour));
        } else {
            hourText = String.valueOf(hour);
        }
        if (minute < 10) {
            minuteText = (minute == 0 ? "00" : "0" + String.valueOf(minute));
        } else {
            minuteText = String.valueOf(minute);
        }
        if (secondNum < 10) {
            secondText = (secondNum == 0 ? "00" : "0" + String.valueOf(secondNum));
        } else {
            secondText = String.valueOf(secondNum);
        }

        return dayText + "天" + hourText + "小时" + minuteText + "分钟" + secondText + "秒";
    }

    //自定义计时器结束监听接口
    private onStopListenter mOnStopListenter = null;

    /**
     * Only one listener is held, so setting another replaces the first.
     */
    public void setOnStopListenter(onStopListenter onStopListenter) {
        mOnStopListenter = onStopListenter;
    }

    public interface onStopListenter {
        void onStop();
    }

}
