/*
 * Sends notifications about the signed-in user's activity. A public chat message or a new post
 * goes to the shared topic, a private chat message to its room's topic, and a comment to the
 * post's own topic. Each overload returns at once when the user is null. Otherwise it builds a new
 * FcmNotifyController, fills its fields, starts the send with nPush and then attaches a listener
 * whose callbacks do nothing, so results are discarded. Titles come from renTitle, and the
 * sender's uid travels in the icon field.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.user.UserUtil;

public class PushNotifactionHelper {
    /**
     * Shared topic for public chat and new posts, also used as their tag, so a newer notification
     * of these kinds can replace the older one shown on the device.
     */
    public static final String TOPIC_FOR_ALL = "chatting";


    public static void pushFcmNotification(FirebaseUser firebaseUser, String message) {
        if (firebaseUser == null) return;
        String title = renTitle(firebaseUser);
        // The public chat, private chat and post overloads save this preference flag; the comment
        // overload does not.
        PreferenUtil.getInstant(App.get()).saveStateNotification(true);
        FcmNotifyController fcmNotifyController = new FcmNotifyController();
        fcmNotifyController.setNtopic(TOPIC_FOR_ALL);
        fcmNotifyController.setNtitle(title);
        fcmNotifyController.setNbody(message);
        fcmNotifyController.setNclick_action();
        fcmNotifyController.setNtag(TOPIC_FOR_ALL);
        fcmNotifyController.setNicon(firebaseUser.getUid());
        fcmNotifyController.setType(NotifyType.PUBLIC_CHAT);

        fcmNotifyController.setNsound("default");
        fcmNotifyController.nPush();
        // Attached after nPush yet still in time when called from the main thread, because the
        // callbacks run later from onPostExecute there.
        fcmNotifyController.setEasyNotifyListener(new FcmNotifyController.EasyNotifyListener() {
            @Override
            public void onNotifySuccess(String body) {
            }

            @Override
            public void onNotifyError(String body) {

            }
        });
    }


    public static void pushFcmNotification(FirebaseUser firebaseUser, String message, String room_id) {
        if (firebaseUser == null) return;
        String title = renTitle(firebaseUser);
        PreferenUtil.getInstant(App.get()).saveStateNotification(true);
        FcmNotifyController fcmNotifyController = new FcmNotifyController();
        fcmNotifyController.setNtopic(room_id);
        fcmNotifyController.setNtitle(title);
        // Body is the localized private-chat label, a colon and the message text.
        fcmNotifyController.setNbody(App.get().getString(R.string.private_chat) + ": " + message);
        fcmNotifyController.setNclick_action();
        // The tag joins room and sender, e.g. room "r1" and uid "u9" give "r1u9", so a newer
        // message from that sender in that room replaces the shown one while other senders' stay.
        fcmNotifyController.setNtag(room_id + firebaseUser.getUid());
        fcmNotifyController.setNicon(firebaseUser.getUid());
        fcmNotifyController.setType(NotifyType.PRIVATE_CHAT);

        fcmNotifyController.setNsound("default");
        fcmNotifyController.nPush();
        fcmNotifyController.setEasyNotifyListener(new FcmNotifyController.EasyNotifyListener() {
            @Override
            public void onNotifySuccess(String body) {
            }

            @Override
            public void onNotifyError(String body) {

            }
        });
    }

    public static void pushFcmNotification(FirebaseUser firebaseUser, NfModel post, String message) {
        if (firebaseUser == null) return;
        String title = renTitle(firebaseUser);
        String post_id = post.getId();
        // Subscribing the commenter to the post's topic lets them receive later comments on it;
        // the subscription completes asynchronously, apart from this send.
        FirebaseMessaging.getInstance().subscribeToTopic(post_id);
        FcmNotifyController fcmNotifyController = new FcmNotifyController();
        fcmNotifyController.setNtopic(post_id);
        fcmNotifyController.setNtitle(title);
        fcmNotifyController.setNbody(App.get().getString(R.string.comment_title) + ": " + message);
        fcmNotifyController.setNclick_action();
        fcmNotifyController.setNtag(post_id + firebaseUser.getUid());
        fcmNotifyController.setNicon(firebaseUser.getUid());
        fcmNotifyController.setType(NotifyType.COMMENT);
        fcmNotifyController.setNsound("default");
        fcmNotifyController.nPush();
        fcmNotifyController.setEasyNotifyListener(new FcmNotifyController.EasyNotifyListener() {
            @Override
            public void onNotifySuccess(String body) {
            }

            @Override
            public void onNotifyError(String body) {

            }
        });
    }

    public static void pushFcmNotification(FirebaseUser firebaseUser, NfModel post) {
        if (firebaseUser == null) return;
        String title = renTitle(firebaseUser);
        PreferenUtil.getInstant(App.get()).saveStateNotification(true);
        FcmNotifyController fcmNotifyController = new FcmNotifyController();
        fcmNotifyController.setNtopic(TOPIC_FOR_ALL);
        fcmNotifyController.setNtitle(title);
        // The whole post content forms the body after the localized label.
        fcmNotifyController.setNbody(App.get().getString(R.string.post_notify_title) + ": " + post.getContent());
        fcmNotifyController.setNclick_action();
        fcmNotifyController.setNtag(TOPIC_FOR_ALL);
        fcmNotifyController.setNicon(firebaseUser.getUid());
        // The post id rides inside the type, so the data value becomes "post<-->id<-->chatting".
        fcmNotifyController.setType(NotifyType.POST + "<-->" + post.getId());
        fcmNotifyController.setNsound("default");
        fcmNotifyController.nPush();
        fcmNotifyController.setEasyNotifyListener(new FcmNotifyController.EasyNotifyListener() {
            @Override
            public void onNotifySuccess(String body) {
            }

            @Override
            public void onNotifyError(String body) {

            }
        });
    }

    /**
     * Prefers the display name of the app's cached User and falls back to the Firebase account's
     * display name when UserUtil returns none.
     */
    private static String renTitle(FirebaseUser firebaseUser) {
        User user = UserUtil.get();
        if (user == null)
            return firebaseUser.getDisplayName();
        else
            return user.displayName;
    }
}
