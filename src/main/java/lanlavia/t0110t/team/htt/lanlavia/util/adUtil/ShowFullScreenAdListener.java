/*
 * Callbacks that report whether a full-screen ad was shown, closed or skipped.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.adUtil;

public interface ShowFullScreenAdListener {
    void onShowAds();
    void onCloseAds();
    void dontShowAds();
    void adShowing();
}
