/*
 * Answers who is signed in through Firebase Authentication, formats distances from the device to a
 * user, and caches the signed-in user's and the admin's profiles in static fields. get() and
 * getAdmin() return the cached profile at once; when it is null they attach a persistent Realtime
 * Database listener that fills the field later. A first call therefore usually returns null, and
 * later calls see the loaded value, which keeps updating as the database node changes. The admin
 * is recognised by comparing uids with the admin_id string resource.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.maps.android.SphericalUtil;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.LocationApp;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

public class UserUtil {
    /**
     * Filled asynchronously by get(); public, so other code may also set or clear it.
     */
    public static User user;
    public static User admin;

    /**
     * True only when someone is signed in, user is non-null and its id equals the signed-in uid.
     */
    public static boolean isYourSelf(User user) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return false;
        }
        if (user == null) {
            return false;
        }
        if (firebaseUser.getUid().equals(user.id)) {
            return true;
        }
        return false;
    }

    public static boolean isAdmin() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return false;
        }
        return TextUtils.equals(firebaseUser.getUid(), App.get().getString(R.string.admin_id));
    }

    /**
     * Returns the great-circle distance in metres, or -1 when the app has no location or the
     * stored coordinates are null or unparsable and Double.valueOf throws.
     */
    private static double getDistance(User user) {
        double distance = -1;
        try {
            LocationApp locationApp = App.get().getLocation();
            if (locationApp == null) {
                return distance;
            }
            distance = SphericalUtil.computeDistanceBetween(
                    new LatLng(locationApp.getLatitude(), locationApp.getLongitude()),
                    new LatLng(Double.valueOf(user.latLocation),
                            Double.valueOf(user.lngLocation)));
        } catch (Exception e) {
            distance = -1;
        }
        return distance;
    }

    public static String getDistanceString(User user) {
        if (user == null) {
            return "N/A";
        }
        double distance = getDistance(user);
        // The -1 marker is assigned literally, and real distances are never negative, so the exact
        // comparison is reliable.
        if (distance == -1) {
            return "N/A";
        }
        if (distance < 1000) {
            // Rounds to two decimals: 123.456 becomes 12345.6, rounds to 12346, then 123.46 m.
            return (Math.round(distance * 100) / 100d) + " m";

        } else {
            // Converts to km with two decimals: 12345 m becomes 1234.5, Math.round gives 1235,
            // then 12.35 km.
            distance = (Math.round(distance / 10)) / 100d;
            return distance + " km";
        }
    }

    public static User get() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return user;
        }
        // The query starts only while the cache is empty; every call made before the first
        // snapshot arrives attaches its own listener.
        if (user == null) {
            FbUserDb.findUserByUid(firebaseUser.getUid())
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            // getValue yields null when the node is absent, leaving the cache
                            // empty.
                            user = dataSnapshot.getValue(User.class);
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        }
        return user;
    }

    public static User getAdmin() {
        if (admin != null) {
            // Runs on every call once admin is cached, before and regardless of the sign-in check.
            FbUserDb.newRecentUser(new UserRecent(admin));
        }
        // When signed out, no query is made and the current cache is returned.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            return admin;
        }
        if (admin == null) {
            FbUserDb.findUserByUid(App.get().getString(R.string.admin_id))
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            admin = dataSnapshot.getValue(User.class);
                            // A missing admin node leaves nothing to record.
                            if (admin == null) {
                                return;
                            }
                            // Because the listener persists, this also runs on each later change
                            // to the admin's node.
                            FbUserDb.newRecentUser(new UserRecent(admin));
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });
        }
        return admin;
    }
}
