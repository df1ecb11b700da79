/*
 * Walks through signing in and out. LoginActivity is driven through its Facebook callback,
 * MainActivity is built from the intent it started, and the drawer's logout item must lead back to
 * LoginActivity. The second test starts LoginActivity with a user already signed in and checks
 * what it forwards and creates. started picks a launched activity of a given class out of the
 * intents Robolectric recorded.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.login;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

/** Job 1: the launcher, signing in through the Facebook callback, and signing out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test public void signInOpensMainScreenAndLogOutReturnsToSignIn() {
    // With nobody signed in, the launcher shows the login button and starts nothing.
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertTrue(login.findViewById(R.id.login_button).isShown());
    assertNull(shadowOf(login).getNextStartedActivity());

    // The token string and the user id are both u1; the assertions below expect u1 under users and
    // user_recent and as the topic user.
    AccessToken token = new AccessToken("u1", App.get().getString(R.string.facebook_app_id), "u1",
            Collections.emptyList(), null, null, null, null, null, null);
    login.facebookCallback.onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));
    idle();
    assertEquals("u1", read("users/u1/id").getValue(String.class));
    assertTrue(read("user_recent/u1").exists());
    assertEquals("u1", PreferenUtil.getInstant(App.get()).getTopicUser());
    Intent main = started(login, MainActivity.class);
    assertNotNull(main);
    // The login screen finishes itself after handing over to MainActivity.
    assertTrue(login.isFinishing());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
    Intent back = started(activity, LoginActivity.class);
    // The clear-task flag makes the login screen replace the whole back stack instead of sitting
    // on top of MainActivity.
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
    assertTrue(again.findViewById(R.id.login_button).isShown());
  }

  @Test public void signedInStartHandsTheExtrasOnAndMakesTheWelcomeRoom() {
    FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u2"));
    // A notification tap arrives with a notifyData extra that must reach MainActivity unchanged.
    Intent tap = new Intent(App.get(), LoginActivity.class).putExtra("notifyData", "comment<-->p1");
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap).setup().get();
    idle();
    assertEquals("comment<-->p1", started(login, MainActivity.class).getStringExtra("notifyData"));
    // Starting as u2 also creates a room whose id joins admin and u2.
    assertTrue(read("chatting/private_new/room/admin<-->u2<-->").exists());
  }


  /** The next activity started from the given one whose class is the given class, or null. */
  public static Intent started(Activity from, Class<?> type) {
    // getNextStartedActivity removes each intent from Robolectric's queue, so non-matching intents
    // are dropped and a second call for the same type finds a later launch.
    for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
      if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
    }
    // Returns null once the queue is empty with no match.
    return null;
  }

}
