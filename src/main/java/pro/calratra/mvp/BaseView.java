package pro.calratra.mvp;

import android.content.Context;

/**
 * Both base classes implement every callback as a no-op, so subclasses override only what they
 * need.
 */
public interface BaseView {
    /**
     * code 回调异常信息
     *
     * @param value
     */
    void geterror(String value);

    /**
     * code
     * 业务错误
     *
     * @param codeenum 接口名称
     * @param value    错误信息
     */
    void geterror(String codeenum, String value);

    /**
     * 无网络监听
     */
    void notnet();

    /**
     * 无网络监听
     *
     * @param codeenum 接口名称
     */
    void notnet(String codeenum);

    /**
     * 获取上下文
     *
     * @return
     */
    Context getContext();
}
