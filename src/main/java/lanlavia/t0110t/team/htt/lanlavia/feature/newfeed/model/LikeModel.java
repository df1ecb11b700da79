package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * One like of a post, stored under likes/<postId>/<userId>.
 */
public class LikeModel implements Serializable {
    /**
     * Not part of equality; only userid is compared.
     */
    private String mKey;
    private String userid;

    //constructor rỗng cho Firebase
    public LikeModel() {
    }

    public String getmKey() {
        return mKey;
    }

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Two likes are equal when they come from the same user.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Two likes whose userid is null also count as equal.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return TextUtils.equals(userid, ((LikeModel) obj).userid);
    }

    /**
     * Kept in line with equals, so likes from one user always collide in hashed collections.
     */
    @Override
    public int hashCode() {
        return userid == null ? 0 : userid.hashCode();
    }
}
