package pro.calratra.ui;

/**
 * Shared key names; interface fields are implicitly public static final.
 */
public interface ConstantsCommon {
    /**
     * HTTP 响应码
     */
    String CODE = "code";
    /**
     * HTTP 响应体
     */
    String DATA_COMMON = "data";
}
