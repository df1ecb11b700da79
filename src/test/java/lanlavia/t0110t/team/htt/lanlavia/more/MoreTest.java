/*
 * Checks the More page of MainActivity against a database emptied in setUp: its settings switch,
 * the other-apps list read from the app node, and the online-play text read from choi_online. The
 * test stores one app before building the activity and moves the pager to page 4 so the More page
 * and its child fragments are created. It then finds each child by class through find(). The last
 * step destroys the activity and writes a second app to show the list no longer updates.
 */
package lanlavia.t0110t.team.htt.lanlavia.more;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.lode.ChoiOnlineFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.MoreFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp.MoreAppFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.setting.SettingFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Before
    public void setUp() {
        // Clearing the root keeps records left by other tests out of the app list's count.
        FirebaseUtil.getDatabase().getReference().removeValue();
        idle();
    }

    @Test
    public void settingsOtherAppsAndPlayOnline() {
        DatabaseReference root = FirebaseUtil.getDatabase().getReference();
        AppModel app = new AppModel();
        app.setName("Other game");
        app.setPackagename("com.example.other");
        root.child("app").child("a1").setValue(app);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Page 4 holds MoreFragment; idle() lets its children attach and the app list load before
        // they are looked up.
        main.binding.vp.setCurrentItem(4);
        idle();
        FragmentManager more = find(main.getSupportFragmentManager(), MoreFragment.class).getChildFragmentManager();

        SwitchCompat notify = find(more, SettingFragment.class).getView().findViewById(R.id.sw_notify);
        PreferenUtil preferences = PreferenUtil.getInstant(main);
        // The notification switch starts checked, and each click flips the stored preference, so
        // two clicks bring it back to true.
        assertTrue(notify.isChecked());
        notify.performClick();
        assertFalse(preferences.getStateNotification());
        notify.performClick();
        assertTrue(preferences.getStateNotification());

        RecyclerView apps = find(more, MoreAppFragment.class).getView().findViewById(R.id.rv);
        // A RecyclerView creates no child rows until it is measured and laid out, so this gives
        // the single app row room to bind.
        apps.measure(0, 0);
        apps.layout(0, 0, 1000, 1000);
        assertEquals(1, apps.getChildCount());
        assertEquals("Other game", ((TextView) apps.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        // Clicking the row opens the store page for the app's package name.
        apps.getChildAt(0).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", store.getDataString());

        TextView online = find(more, ChoiOnlineFragment.class).getView().findViewById(R.id.txt_content);
        // Before choi_online has content, the text shows a default containing "Link". The write
        // below must replace it while the page is live.
        assertTrue(online.getText().toString().contains("Link"));
        root.child("choi_online").child("content_choi_online").setValue("Play with us: http://example.com");
        idle();
        assertEquals("Play with us: http://example.com", online.getText().toString());

        screen.pause().stop().destroy();
        // If the list's listener were still attached after destroy, writing a2 would raise the
        // count to 2.
        root.child("app").child("a2").setValue(app);
        idle();
        assertEquals("a destroyed page's list no longer listens", 1, apps.getAdapter().getItemCount());
    }

    /**
     * Returns the first attached fragment of the given type. If none is attached, it fails the
     * test with an AssertionError naming the class.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

}
