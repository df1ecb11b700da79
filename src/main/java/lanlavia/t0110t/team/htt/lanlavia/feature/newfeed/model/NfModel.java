/*
 * Data holder for one post. Its public no-argument constructor and getter/setter pairs let
 * Firebase map the stored node, and being Serializable lets it travel in a Bundle or an intent.
 * The times are longs, so a missing value reads as 0; the feed sorts on updateTime.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model;

import java.io.Serializable;

/**
 * A news-feed post as stored under newfeed/<id>.
 */
public class NfModel implements Serializable {
    /**
     * Not set by PostActivity; the feed uses it to key likes, comments and their listeners.
     */
    private String id;
    private String content;
    private String imageUrl;
    private String userId;
    private long createTime;
    private long updateTime;

    //constructor rỗng cho Firebase
    public NfModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
