/*
 * Returns a reference to the top-level gamers node; the caller attaches listeners or writes
 * through it.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import com.google.firebase.database.DatabaseReference;

import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.GAMER;

public class FbGamerDb {

    public static DatabaseReference findAllGamer() {
        return FirebaseUtil.getDatabase().getReference().child(GAMER);
    }
}
