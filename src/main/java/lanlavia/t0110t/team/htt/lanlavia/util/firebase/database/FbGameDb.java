/*
 * Returns a reference to the top-level games node; reading it is left to the caller, which
 * attaches its own listener.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import com.google.firebase.database.DatabaseReference;

import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.GAME;

public class FbGameDb {

    public static DatabaseReference findAllGame() {
        return FirebaseUtil.getDatabase().getReference().child(GAME);
    }
}
