/*
 * Counts down an order's time limit on a TextView. Each tick shows the remaining minutes and
 * seconds with a non-clickable message. On finish it shows a timeout text and makes the view
 * clickable.
 */
package pro.calratra.user.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class OrderCodeTimer extends CountDownTimer {

    private TextView view;

    public OrderCodeTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 125500 ms gives 125 s, shown as 2:5; seconds are not zero-padded.
        long totalSeconds = millisUntilFinished / 1000;
        long minute = totalSeconds / 60;
        long second = totalSeconds % 60;
        setViewInfo(minute + ":" + second+"自动取消订单", false);
    }

    @Override
    public void onFinish() {
        setViewInfo("已超时", true);
    }

    private void setViewInfo(String msg, boolean clickable) {
        view.setText(msg);
        view.setClickable(clickable);
    }

    private void setViewInfo(String msg, String color, boolean clickable) {
        view.setText(msg);
        view.setBackgroundColor(Color.parseColor(color));
        view.setClickable(clickable);
    }
}
