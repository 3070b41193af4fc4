/*
 * A countdown that drives a TextView. While it runs, the view shows the remaining whole seconds
 * and ignores clicks. On finish, it shows a retry label and becomes clickable again. Callers start
 * it with the inherited start().
 */
package pro.calratra.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CodeTimer extends CountDownTimer {
    private TextView view;

    /**
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     *                          例如 millisInFuture=1000 表示1秒
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
     *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     */
    public CodeTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view=view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59800 ms left shows (59).
        setViewInfo("("+millisUntilFinished/1000+")秒后重试",false);
    }

    @Override
    public void onFinish() {
        setViewInfo("重新获取",true);
    }

    private void setViewInfo(String text, boolean enable) {
       view.setText(text);
       view.setClickable(enable);
    }

    /**
     * bgcolor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
     * parseColor throws before the view is made clickable.
     */
    private void setViewInfo(String text,String bgcolor, boolean enable) {
        view.setText(text);
        view.setBackgroundColor(Color.parseColor(bgcolor));
        view.setClickable(enable);
    }
}
