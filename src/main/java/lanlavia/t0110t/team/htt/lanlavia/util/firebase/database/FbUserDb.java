/*
 * Reads and writes user records in the Firebase Realtime Database under two top-level nodes,
 * "users" and "user_recent", each keyed by user id. The static finders only build
 * DatabaseReferences and read nothing, so callers attach their own listeners. The write methods
 * either replace a whole record or set single child fields, and none of them waits for or checks
 * the server's result. clearRecentMember reads all of "user_recent" once, deletes entries that
 * fail to map or lack an id, then trims the rest to the 200 newest by lastTime.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.Toast.ToastUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FbUserDb {


    /**
     * setValue replaces the entire users/<id> node, so children written separately, such as
     * latLocation or address from pushLocation, survive only if the serialized User carries them.
     */
    public static void pushUser(User user) {
        if (user == null) return;
        if (user.id == null) return;
        FirebaseUtil.getDatabase().getReference().child("users").child(user.id).setValue(user);
    }

    public static DatabaseReference findUserByUid(String uid) {
        return FirebaseUtil.getDatabase().getReference().child("users").child(uid);
    }

    public static DatabaseReference findRecentUserByUid(String uid) {
        return FirebaseUtil.getDatabase().getReference().child("user_recent").child(uid);
    }


    public static DatabaseReference findAllUser() {
        return FirebaseUtil.getDatabase().getReference().child("users");

    }

    public static DatabaseReference findAllUserRecent() {
        return FirebaseUtil.getDatabase().getReference().child("user_recent");
    }


    /**
     * Exceptions thrown while building the path or starting the write are swallowed; failures the
     * server reports later go unseen because no completion listener is attached.
     */
    public static void newRecentUser(UserRecent userRecent) {
        if (userRecent == null) return;
        if (userRecent.id == null) return;
        try {
            FirebaseUtil.getDatabase().getReference().child("user_recent").child(userRecent.id).setValue(userRecent);
        } catch (Exception ex) {

        }
    }

    /** One clean-up pass: removes the entries without an id and all but the 200 newest. */
    public void clearRecentMember() {
        // A single-value read downloads the whole user_recent node once; Firebase delivers the
        // callback on the main thread, where the toasts below can be shown.
        findAllUserRecent().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<UserRecent> recentList = new ArrayList<>();
                List<String> nullRecentList = new ArrayList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    UserRecent userRecent = data.getValue(UserRecent.class);
                    // An unmappable child, or one whose id is null, is tracked by its snapshot
                    // key, since there is no id to build the path from.
                    if (userRecent != null) {
                        if (userRecent.id != null) {
                            recentList.add(userRecent);
                        } else {
                            nullRecentList.add(data.getKey());
                            ToastUtil.show(App.get(), "id null");
                        }

                    } else {
                        nullRecentList.add(data.getKey());
                        ToastUtil.show(App.get(), "null");
                    }
                }
                ToastUtil.show(App.get(), "Số User Null : " + nullRecentList.size());

                // These deletions are not awaited, and the invalid entries were never added to
                // recentList, so the 200 limit below counts valid entries only.
                for (String id : nullRecentList) {
                    removeRecentUser(id);
                }

                if (recentList.size() <= 200) {
                    return;
                }
                // Comparing t1 against the first argument orders by lastTime descending, newest
                // first; the catch branch handles a null lastTime on either side.
                Collections.sort(recentList, (userRecent, t1) -> {
                    try {
                        return t1.lastTime.compareTo(userRecent.lastTime);
                    } catch (Exception ex) {
                        // a missing lastTime sorts last, as the oldest
                        return userRecent.lastTime == null ? (t1.lastTime == null ? 0 : 1) : -1;
                    }
                });
                int count = 0;
                // After sorting, the oldest entries sit at index 200 and up: 230 entries give
                // indices 200 to 229, which is 30 removals.
                for (int i = 200; i < recentList.size(); i++) {
                    removeRecentUser(recentList.get(i).id);
                    count++;
                }
                if (count > 0) {
                    ToastUtil.show(App.get(), "Số User gần đây đã xóa : " + count);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void removeRecentUser(String id) {
        FirebaseUtil.getDatabase().getReference().child("user_recent").child(id).removeValue();
    }

    /**
     * Writes only the follow-ids child and leaves the rest of the record as it is; a null
     * follow_ids list deletes that child.
     */
    public static void updateFollowIds(User user) {
        if (user == null) return;
        if (user.id == null) return;
        findUserByUid(user.id).child(Key.FOLLOW_IDS).setValue(user.follow_ids);
    }

    public static void pushLocation(Location location) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null)
            return;
        // Coordinates are stored as strings, so 21.0285 becomes "21.0285", and they go out in two
        // separate writes, so a reader may briefly see one updated and not the other.
        FbUserDb.findUserByUid(firebaseUser.getUid()).child("latLocation").setValue(location.getLatitude()+"");
        FbUserDb.findUserByUid(firebaseUser.getUid()).child("lngLocation").setValue(location.getLongitude()+"");

        Geocoder gcd = new Geocoder(App.get(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            // A blocking lookup capped at one result; the coordinates are already written by now,
            // so an IOException here only skips the address.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // the geocoder may find no address for this location
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            // Only the administrative area, such as a province or state, is kept; when it is null
            // the stored address is left unchanged.
            String address  = addresses.get(0).getAdminArea();
            if(address!=null){
                FbUserDb.findUserByUid(firebaseUser.getUid()).child("address").setValue(address);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }




    }
}
