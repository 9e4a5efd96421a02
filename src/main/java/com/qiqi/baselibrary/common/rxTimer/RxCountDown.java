/*
 * Turns an intervalRange into a falling count of seconds. The count is delivered on the main
 * thread and is cut off on DESTROY when the activity is a BaseActivity.
 */
package com.qiqi.baselibrary.common.rxTimer;

import android.app.Activity;

import com.qiqi.baselibrary.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Per-second countdown on the main thread: onTick gets the seconds left (count, count-1 ... 1),
 * onFinish runs a second after the last tick. It stops when a BaseActivity is destroyed.
 */
public class RxCountDown {

    public static void CountDown(Activity activity, int count, Consumer<Long> onTick, Action onFinish) {
        // Emits count+1 values, the first at once and the rest one second apart; the map turns n
        // into count-n, so a count of 3 gives 3, 2, 1 and 0 at 0, 1, 2 and 3 s. A count of 0 runs
        // onFinish at once with no ticks.
        Observable<Long> timer = Observable.intervalRange(0, count + 1, 0, 1, TimeUnit.SECONDS)
                .map(n -> count - n)
                .observeOn(AndroidSchedulers.mainThread());
        // For any other activity nothing ends the stream early, and it runs to its end.
        if (activity instanceof BaseActivity) {
            timer = timer.compose(((BaseActivity) activity).<Long>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // An exception thrown by onTick or onFinish ends the countdown and is only printed.
        timer.subscribe(left -> {
            if (left > 0) {
                onTick.accept(left);
            } else {
                onFinish.run();
            }
        }, Throwable::printStackTrace);
    }
}
