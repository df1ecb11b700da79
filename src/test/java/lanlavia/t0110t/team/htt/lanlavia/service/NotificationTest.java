/*
 * Runs a local MockWebServer as the push endpoint by setting
 * FcmNotifyController.ENDPOINT_PROPERTY, so a comment sent from the app can be captured as an HTTP
 * request. The test feeds comment notifications to MyFirebaseMessagingService and follows the
 * tapped notification's intent through LoginActivity into MainActivity and its
 * CommentListFragment. It then sends a comment and inspects the posted JSON. restore() sets the
 * property back to its earlier value, or clears it if there was none.
 */
package lanlavia.t0110t.team.htt.lanlavia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.stfalcon.chatkit.messages.MessageInput;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.login.LoginActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.CommentListFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.FcmNotifyController;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Job 8: a received comment notification opens the comments, and a comment sent there is pushed. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
  private final MockWebServer fcm = new MockWebServer();
  private String endpoint;

  @Before public void pointFcmHere() throws Exception {
    fcm.start();
    // System.setProperty returns the previous value; it is kept in endpoint so restore() can put
    // it back.
    endpoint = System.setProperty(FcmNotifyController.ENDPOINT_PROPERTY, fcm.url("/fcm/send").toString());
  }

  @After public void restore() throws Exception {
    if (endpoint == null) System.clearProperty(FcmNotifyController.ENDPOINT_PROPERTY);
    else System.setProperty(FcmNotifyController.ENDPOINT_PROPERTY, endpoint);
    fcm.shutdown();
  }

  @Test public void aTappedCommentNotificationOpensTheCommentsAndACommentIsPushedToThePost() throws Exception {
    FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u1"));
    NfModel post = new NfModel();
    post.setId("p1");
    post.setUserId("u2");
    post.setContent("gg");
    FirebaseUtil.getDatabase().getReference().child("newfeed/p1").setValue(post);

    MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    // The sender uid equals the signed-in u1, so no notification is shown for this message.
    service.onMessageReceived(comment("u1", "p1"));
    assertEquals(0, shadowOf(manager).size());
    // The notifications from u3 and u2 are both shown, each tagged with the post id followed by
    // the sender uid, which gives p0u3 and p1u2.
    service.onMessageReceived(comment("u3", "p0"));
    service.onMessageReceived(comment("u2", "p1"));
    // Tapping the p1 notification opens LoginActivity carrying comment<-->p1, while the p0 one
    // keeps comment<-->p0. The two PendingIntents must not overwrite each other's extras.
    Intent tap = shadowOf(shadowOf(manager).getNotification("p1u2", 0).contentIntent).getSavedIntent();
    assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("the newer notification's tap opens the newer post",
        "comment<-->p1", tap.getStringExtra(FcmNotifyController.NOTIFY_DATA_KEY));
    PendingIntent older = shadowOf(manager).getNotification("p0u3", 0).contentIntent;
    assertEquals("the older one keeps its own post", "comment<-->p0",
        shadowOf(older).getSavedIntent().getStringExtra(FcmNotifyController.NOTIFY_DATA_KEY));

    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap).setup().get();
    // LoginActivity passes the tap on to MainActivity. After the main looper runs, MainActivity
    // must show CommentListFragment for p1.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    CommentListFragment comments = null;
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof CommentListFragment) comments = (CommentListFragment) fragment;
    }
    MessageInput input = comments.requireView().findViewById(R.id.input);
    input.getInputEditText().setText("me too");
    input.getButton().performClick();

    // The comment is pushed to the topic named after the post, /topics/p1, with the same
    // notifyData. takeRequest waits up to ten seconds, and the null result one second later shows
    // that exactly one request was sent.
    RecordedRequest request = fcm.takeRequest(10, TimeUnit.SECONDS);
    JSONObject body = new JSONObject(request.getBody().readUtf8());
    assertEquals("/topics/p1", body.getString("to"));
    assertEquals("comment<-->p1", body.getJSONObject("data").getString("notifyData"));
    assertNull(fcm.takeRequest(1, TimeUnit.SECONDS));
    // click_action must be an action that resolves, within this package, to LoginActivity.
    Intent click = new Intent(body.getJSONObject("notification").getString("click_action")).setPackage(main.getPackageName());
    assertEquals(LoginActivity.class.getName(), main.getPackageManager().resolveActivity(click, 0).activityInfo.name);

    // Sending the newer PendingIntent must leave the older one uncanceled.
    shadowOf(manager).getNotification("p1u2", 0).contentIntent.send();
    assertFalse("tapping one notification leaves the other working", shadowOf(older).isCanceled());
  }

  /** A comment notification on a post as FCM delivers it: the icon field carries the sender's uid. */
  private static RemoteMessage comment(String senderUid, String postId) {
    // The gcm.n keys fill the notification part of the RemoteMessage. The tag is the post id
    // followed by the sender uid, for example p1u2 for post p1 from u2.
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.e", "1");
    bundle.putString("gcm.n.title", "Gamer");
    bundle.putString("gcm.n.body", "Comment: gg");
    bundle.putString("gcm.n.icon", senderUid);
    bundle.putString("gcm.n.tag", postId + senderUid);
    bundle.putString(FcmNotifyController.NOTIFY_DATA_KEY, "comment<-->" + postId);
    return new RemoteMessage(bundle);
  }
}
