/*
 * Sets up the application process when it starts. Firebase is initialized first with offline
 * database persistence, then both ad SDKs, and then the instance is stored so App.get() can return
 * it. Two interstitial ads are then created and handed to AdUtil to load. They are kept in public
 * static fields so other code can show them later. The current location is saved to and read from
 * PreferenUtil.
 */
package lanlavia.t0110t.team.htt.lanlavia;

import android.location.Location;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class App extends MultiDexApplication {

    private static App application;
    public static InterstitialAd mInterAdFb;
    public static com.google.android.gms.ads.InterstitialAd mInterAdmob;

    @Override
    public void onCreate() {
        super.onCreate();
        // Database persistence must be switched on before the database instance is used in any
        // other way, so this call comes before anything else.
        initFirebase();
        MobileAds.initialize(this, getString(R.string.app_admob_id));
        AudienceNetworkAds.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        // App.get() returns null until this assignment, including during the SDK initialization
        // above.
        application = this;
        initApplication();
        initImageLoader();

        initAds();
    }

    /**
     * Both interstitials share one load call in AdUtil and stay in static fields for the life of
     * the process.
     */
    private void initAds() {
        mInterAdmob = new com.google.android.gms.ads.InterstitialAd(this);
        mInterAdmob.setAdUnitId(getString(R.string.admob_fullscreen_id));
        mInterAdFb = new InterstitialAd(this, getString(R.string.fbad_fullscreen_id));

        AdUtil.loadInterAd(mInterAdmob, mInterAdFb);
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);

        // Initialize Database
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }


    private void initImageLoader() {
    }

    // Application initialize
    private void initApplication() {

    }

    public static App get(){
        return application;
    }


    /**
     * Coordinates are narrowed from double to float, which keeps about seven significant digits,
     * so 21.0285123 is stored as roughly 21.02851.
     */
    public void setCurrentLocation(Location location) {
        PreferenUtil.getInstant(this).saveCurrentLatLocation((float) location.getLatitude());
        PreferenUtil.getInstant(this).saveCurrentLngLocation((float) location.getLongitude());
    }
    public LocationApp getLocation() {
        return PreferenUtil.getInstant(this).getLocationApp();
    }
}
