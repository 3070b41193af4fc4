/*
 * Static helpers for emptiness checks, phone-number validation, unit and number formatting,
 * dialing and relative time text, plus two activity counters kept as shared static state. No
 * method keeps state of its own.
 */
package pro.calratra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 常用工具
 */
public class BaseUtility {

    /** 存活的Activity数，由 Application 维护 */
    public static int actCount = 0;
    /** 处于前台（已 start）的Activity数，由 Application 维护 */
    public static int refCount = 0;

    /**
     * Blank text, whitespace-only text and the literal text null count as empty, as do empty
     * collections and maps. Any other non-null object is not empty.
     */
    public static boolean isNull(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            String s = o.toString().trim();
            return s.length() == 0 || "null".equals(s);
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        return false;
    }

    public static void Toast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static boolean isPhoneNo(String phone) {
        // Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10.3 dp at density 2 gives
        // 20.6 + 0.5 = 21.1, so 21 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 设置 TextView 左侧图标
     */
    public static void chanegeDrawableLeft(Context context, int resId, TextView textView) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 大数字：10000 以上显示为 1.2w
     */
    public static String bigNumToString(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        // 12345 becomes 1.2345 and prints as 1.2w. The Chinese locale keeps a dot as the decimal
        // mark.
        return String.format(Locale.CHINA, "%.1fw", num / 10000f);
    }

    /**
     * 距离（米）：1000 以上显示为公里
     */
    public static String distanceToString(double meters) {
        if (meters < 1000) {
            // Meters below 1000 are truncated, so 999.9 prints as 999m, while 1500 prints as
            // 1.5km.
            return (int) meters + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only fills in the dialer. The new-task flag lets a non-activity context
        // start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间 → 刚刚 / N分钟前 / N小时前 / N天前 / 日期
     */
    public static String getTimeStateNew(String millis) {
        // Unparseable text throws NumberFormatException, and a future time gives a negative diff
        // and so the just-now text. 7200 s ago gives 2 hours, and 30 days or more gives the date.
        long time = Long.parseLong(millis);
        long diff = (System.currentTimeMillis() - time) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 随机码，用于文件名
     */
    public static String getCode() {
        return System.currentTimeMillis() + "" + new Random().nextInt(1000);
    }
}
