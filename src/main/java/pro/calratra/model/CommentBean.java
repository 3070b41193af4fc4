/*
 * Holds one video comment as plain data. The text and timestamp are kept as unparsed strings, and
 * the commenting user is a nested UserBean; there is no logic beyond the getters and setters.
 */
package pro.calratra.model;

/**
 * 视频评论
 */
public class CommentBean {
    private String content;//内容
    private String createdAt;//时间
    private UserBean user;//评论人

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public CommentBean() {
    }
}
