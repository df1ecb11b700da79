package lanlavia.t0110t.team.htt.lanlavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import lanlavia.t0110t.team.htt.lanlavia.feature.login.LoginActivity;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.FcmNotifyController;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Not a test: the README's start command. Starts the app under Robolectric as Android does (TestApp,
 * then the launcher intent) and prints the visible texts of the screen it lands on. With
 * -Dsignin=true it first signs in through LoginActivity's own Facebook callback. Notifications go to
 * a server on this machine. Kept out of the normal test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test public void start() throws Exception {
    MockWebServer fcm = new MockWebServer();
    fcm.start();
    // Set before the app starts, so every notification goes to the local server.
    System.setProperty(FcmNotifyController.ENDPOINT_PROPERTY, fcm.url("/fcm/send").toString());
    App app = (App) RuntimeEnvironment.getApplication();
    // The same intent Android would use to open the app from the launcher.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() runs create, start and resume, as a real launch does.
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    if (Boolean.getBoolean("signin")) {
      // A fake token for uid gamer-1, issued for the app's own Facebook id.
      AccessToken token = new AccessToken("gamer-1", app.getString(R.string.facebook_app_id), "gamer-1",
              Collections.emptyList(), null, null, null, null, null, null);
      // Calls the callback the Facebook login screen would call, without showing that screen.
      login.facebookCallback.onSuccess(new LoginResult(token, Collections.emptySet(), Collections.emptySet()));
      // Lets the sign-in and the start of the next screen finish.
      shadowOf(Looper.getMainLooper()).idle();
    }
    Activity screen = login;
    // The screen login went on to; when it started none, login itself is printed.
    Intent next = shadowOf(login).getNextStartedActivity();
    if (next != null) {
      Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      screen = Robolectric.buildActivity(type, next).setup().get();
    }
    // Runs what the new screen queued while loading.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("== " + screen.getClass().getSimpleName());
    print(screen.getWindow().getDecorView());
    fcm.shutdown();
  }

  private static void print(View view) {
    // A view that is not shown or has no visible area is skipped with all its children.
    if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
  }
}
