/*
 * Holds static helpers that tests call in sequence: sign in, change data, idle the main looper,
 * then read back. Each helper idles before it returns, so the callbacks delivered on the main
 * looper have already run. read turns a single-value listener into a return value.
 */
package lanlavia.t0110t.team.htt.lanlavia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

/**
 * What the tests share: signing in, running the main looper, reading the database.
 */
public final class TestDb {
    /**
     * Only static helpers, so no instances.
     */
    private TestDb() {
    }

    public static void idle() {
        // Runs every task queued on the main looper that is due now. This is where the database
        // and auth callbacks in these tests are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void signIn(String uid) {
        // Uses the uid as the Facebook token. The idle lets the sign-in finish before the test
        // continues.
        FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(uid));
        idle();
    }

    public static DatabaseReference root() {
        return FirebaseUtil.getDatabase().getReference();
    }

    public static DataSnapshot read(String path) {
        return read(root().child(path));
    }

    public static DataSnapshot read(DatabaseReference ref) {
        // A one-element array, so the anonymous listener can hand the snapshot back to this
        // method.
        DataSnapshot[] result = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Null if onCancelled fired or the value did not arrive during the idle.
        return result[0];
    }
}
