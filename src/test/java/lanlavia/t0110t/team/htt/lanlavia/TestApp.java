package lanlavia.t0110t.team.htt.lanlavia;

import com.bumptech.glide.Glide;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

/**
 * The app as the tests run it. Android starts the manifest's providers before the application;
 * Robolectric does not, so Facebook's initialising provider is started here first. Glide's
 * instance would outlive the test's application, so each test starts with a new one, as a new
 * process would.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Started by hand because Robolectric does not run the manifest's providers; it must come
        // before super.onCreate.
        Robolectric.setupContentProvider(FacebookInitProvider.class, getPackageName() + ".FacebookInitProvider");
        // Drops the Glide instance left by the previous test.
        Glide.tearDown();
        super.onCreate();
    }
}
