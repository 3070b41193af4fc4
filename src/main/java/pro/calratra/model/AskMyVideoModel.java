/*
 * Plain holder for one video entry, with a getter and setter per field and no parcelling.
 */
package pro.calratra.model;

/**
 * 我的视频（发布、想问、点赞）
 */
public class AskMyVideoModel {
    /**
     * An unset userId reads 0, not -1, so only an explicit setUserId(-1) marks that entry.
     */
    private int userId;//用户id，-1 为录制入口
    private int videoId;//视频id
    private String videoUrl;//视频地址
    /**
     * Stored as received; no status codes are defined here.
     */
    private int approveStatus;//审核状态
    private String title;//标题

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AskMyVideoModel() {
    }
}
