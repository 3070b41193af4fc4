/*
 * Plain holder with a getter and setter per field, no checks and no parcelling.
 */
package pro.calratra.model;

/**
 * 通知
 */
public class AskNoticeModel {
    /**
     * noticeId defaults to 0 until set.
     */
    private int noticeId;//通知id
    private String title;//标题
    private String content;//内容
    /**
     * Kept as a string; nothing here parses or formats it, so it keeps whatever format the source
     * sent.
     */
    private String createTime;//时间

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public AskNoticeModel() {
    }
}
