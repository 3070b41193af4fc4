/*
 * Counts down by emitting the remaining milliseconds as text on the Android main thread at each
 * interval, then completes the observer after the last tick.
 */
package pro.calratra.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时：每个间隔向观察者发出剩余毫秒数，到点后结束
 */
public class BaseCountDownTimer {
    private final long millisInFuture;
    private final long interval;
    private final Observer<String> observer;

    public BaseCountDownTimer(long millisInFuture, long interval, Observer<String> observer) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.observer = observer;
    }

    public void start() {
        // For 10000 ms at 1000 ms steps there are 10 ticks, emitting 9000 down to 0. A remainder
        // is dropped, so 2500 at 1000 gives 1500 and then 500.
        final long count = millisInFuture / interval;
        Observable.interval(interval, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(count)
                .map(tick -> String.valueOf(millisInFuture - (tick + 1) * interval))
                .subscribe(observer);
    }
}
