/*
 * Pairs a post with its author, which is loaded later, and tells a listener when the author
 * arrives so the list can redraw.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model;

import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.UpdateUserListener;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

/**
 * Adapts a post for the feed list; its author is attached later through setUser.
 */
public class NfWrap {
    private NfModel model;

    private User user;
    private UpdateUserListener listener;

    public NfWrap(NfModel model, UpdateUserListener listener) {
        this.model = model;
        this.listener = listener;
    }

    public NfModel getModel() {
        return model;
    }

    public User getUser() {
        return user;
    }

    /**
     * A null user is still stored, but it triggers no redraw, so a row with a missing author is
     * left as it was.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null) {
            if (listener != null) {
                listener.onUserLoaded();
            }
        }
    }
}
