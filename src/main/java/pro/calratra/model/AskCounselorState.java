/*
 * Plain holder with one getter and setter per field, with no validation and no parcelling.
 */
package pro.calratra.model;

/**
 * 顾问申请状态
 */
public class AskCounselorState {
    /**
     * An unset int field reads 0, which matches none of the listed status or switch codes; the
     * setters store any value as given.
     */
    private int status;//状态:1审核中 2通过 3失败
    private int type;//申请类型
    private String msg;//说明
    /**
     * dialogueNum is a plain int with no range check.
     */
    private int dialogueNum;//问答总数
    private int openStatus;//匹配开关:1开 2关

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getDialogueNum() {
        return dialogueNum;
    }

    public void setDialogueNum(int dialogueNum) {
        this.dialogueNum = dialogueNum;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public AskCounselorState() {
    }
}
