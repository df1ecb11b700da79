/*
 * Returns a fresh reference to the top-level app node from FirebaseUtil's database; nothing is
 * read until the caller attaches a listener.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import com.google.firebase.database.DatabaseReference;

import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.APP;

public class FbAppDb {

    public static DatabaseReference findAllApp() {
        return FirebaseUtil.getDatabase().getReference().child(APP);
    }

}
