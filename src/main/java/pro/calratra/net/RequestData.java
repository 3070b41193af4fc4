/*
 * Holds the raw fields of one server response. data stays an unparsed String for callers to decode
 * into a model type, and nothing here checks msg, message or code.
 */
package pro.calratra.net;

/**
 * 接口返回：msg 为 "success" 表示成功，data 为数据的 JSON 文本
 */
public class RequestData {
    private String msg;
    private String message;
    private String code;
    private String data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
