/*
 * Shows a short toast after cancelling the previous one. The application context keeps the static
 * field from holding an activity.
 */
package pro.calratra.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast;

    /**
     * 只保留最新一条提示
     */
    public static void releaseShow(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
