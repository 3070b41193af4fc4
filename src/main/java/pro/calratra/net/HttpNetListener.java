package pro.calratra.net;

/**
 * 业务接口
 */

public interface HttpNetListener {
    /**
     * 业务成功
     *
     * @param data    返回的数据（JSON 文本）
     * @param message 消息事件用来显示
     */
    void netSuccess(String data, String message);

    /**
     * 业务网络失败
     *
     * @param message
     */
    void netFail(String message);

    /**
     * 网络异常
     */
    void onNetError();
}
