/*
 * Callback that the chat wrappers fire after a non-null user profile has been set on them.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap;

public interface UpdateUserListener {
    void onUserLoaded();
}
