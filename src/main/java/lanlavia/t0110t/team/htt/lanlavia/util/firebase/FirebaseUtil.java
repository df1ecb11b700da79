package lanlavia.t0110t.team.htt.lanlavia.util.firebase;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's entry to the Realtime Database: the default instance, on which App.initFirebase has
 * already enabled persistence.
 */
public class FirebaseUtil {

    /**
     * Each call returns the same default instance, so persistence set once holds for every caller.
     */
    public static FirebaseDatabase getDatabase() {
        return FirebaseDatabase.getInstance();
    }
}
