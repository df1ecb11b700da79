/*
 * Runs MainActivity under Robolectric with AsyncTasks swallowed and Glide paused. The tests drive
 * the ad code through the database and through AdUtil.showBaner. The first test checks that a
 * stored app fills the banner and its install button, and that public sends are stored when no
 * interstitial is loaded. The second test checks that an empty promotion fills in once an app
 * appears, unless its container has left the screen. It also checks that a container that already
 * has a child is left untouched.
 */
package lanlavia.t0110t.team.htt.lanlavia.ads;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutMyAdBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Notifications are dropped instead of being posted to Google's endpoint, and the app
        // icons (on the real storage host) are not fetched.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Glide.with(App.get()).pauseRequests();
        // setup() takes the activity through create, start and resume, so its pages and the banner
        // exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Forgets the activities started during startup, so later checks only see what the test
        // itself starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void theBannerPromotesAnAppAndAPublicMessageIsSentWithNoInterstitialLoaded() {
        // Stores one app under app/a1. The idle below lets the banner's listener pick it up.
        root().child("app/a1").setValue(app("Other game", "com.example.other"));
        idle();
        // The settings page (page 3 of the main screen) filled its banner container on start.
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        LayoutMyAdBinding promotion = DataBindingUtil.getBinding(banner.getChildAt(0));
        assertEquals("Other game", ((TextView) promotion.getRoot().findViewById(R.id.name_text)).getText().toString());
        // The install button opens the store link, which is the Play details URL with the package
        // name appended.
        promotion.btInstall.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other",
                shadowOf(activity).getNextStartedActivity().getDataString());

        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u1"));
        // With 3 the gate draws 0, 1 or 2 at random: 1 and 2 try an interstitial first.
        root().child("adutil/countRandomeAd").setValue(3);
        List<String> sent = new ArrayList<>();
        // Ten sends, each followed by an idle, so they are stored one at a time in order.
        for (int i = 0; i < 10; i++) {
            sent.add("hi " + i);
            ActionUtil.sendMessageToPublic(activity, "hi " + i);
            idle();
        }
        // A closed interstitial lets the send through too.
        App.mInterAdmob.getAdListener().onAdClosed();
        idle();
        sent.add("hi 9");
        List<String> texts = new ArrayList<>();
        // Collects the stored texts in the order the database returns the children of
        // chatting/public.
        for (DataSnapshot message : read(root().child("chatting/public")).getChildren()) {
            texts.add(message.getValue(Message.class).text);
        }
        assertEquals(sent, texts);
    }

    @Test
    public void thePromotionWaitsForAnAppAndAFilledContainerIsLeftAlone() {
        // The container is added under the content view, so it is on screen when the promotion is
        // added to it.
        LinearLayout banner = onScreen();
        AdUtil.showBaner(null, null, banner);
        idle();
        LayoutMyAdBinding promotion = DataBindingUtil.getBinding(banner.getChildAt(0));
        // No app is stored yet, so the promotion has no app and its install button starts nothing.
        assertNull(promotion.getApp());
        promotion.btInstall.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second container is filled while on screen and then detached before any app exists.
        LinearLayout gone = onScreen();
        AdUtil.showBaner(null, null, gone);
        idle();
        ((ViewGroup) gone.getParent()).removeView(gone);
        root().child("app/a1").setValue(app("Other game", "com.example.other"));
        idle();
        // The promotion still on screen receives the app once it is stored, and the detached one
        // stays empty.
        assertEquals("com.example.other", promotion.getApp().getPackagename());
        assertNull("a promotion taken off the screen no longer listens",
                ((LayoutMyAdBinding) DataBindingUtil.getBinding(gone.getChildAt(0))).getApp());

        View own = new View(activity);
        // A container that already has its own child is not given a promotion. Its single child
        // stays the same view.
        LinearLayout filled = onScreen();
        filled.addView(own);
        AdUtil.showBaner(null, null, filled);
        idle();
        assertEquals(1, filled.getChildCount());
        assertSame(own, filled.getChildAt(0));
    }

    private LinearLayout onScreen() {
        LinearLayout container = new LinearLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }

    /**
     * Only the name and package are set, which is all the banner reads in these tests.
     */
    private static AppModel app(String name, String packageName) {
        AppModel app = new AppModel();
        app.setName(name);
        app.setPackagename(packageName);
        return app;
    }



    private static void idle() {
        // Bindings run on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
