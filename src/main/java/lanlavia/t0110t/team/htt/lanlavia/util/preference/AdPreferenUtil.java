/*
 * Keeps two ad counts in default shared preferences and refreshes them from the "adutil" node of
 * the Firebase database. Each getter returns the stored value at once, or 100 and 50 when nothing
 * is stored yet, and registers a listener whose callbacks later write the remote value back. A new
 * remote value is therefore seen only by calls made after it arrives.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

public class AdPreferenUtil {

    private static final String KEY_countRandomeAd = "KEY_countRandomeAd";
    private static final String KEY_countRandomNativeAd = "KEY_countRandomNativeAd";

    //--------------------------get / save firebase-----------------------------------------------

    public int getCountRandomeAd() {

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(App.get());

        // addValueEventListener keeps listening, so later changes to this node are saved too, and
        // each call registers one more listener.
        FirebaseUtil.getDatabase().getReference().child("adutil").child("countRandomeAd").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {

                    // A non-integer value makes getValue throw and a missing node gives null; in
                    // both cases the stored count is left unchanged.
                    Integer count = dataSnapshot.getValue(Integer.class);

                    if (count == null)
                        return;

                    saveCountRandomeAd(count);

                } catch (Exception ignore) {

                }
            }

            // A cancelled read is ignored, and the last saved count, or the default, stays in use.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Read right after registering, before the callback runs. It returns what earlier
        // callbacks saved, or 100 if none has.
        return preference.getInt(KEY_countRandomeAd, 100);
    }

    /**
     * apply writes to disk in the background, but reads in this process see the new value at once.
     */
    private void saveCountRandomeAd(int countRandomeAd){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.get());

        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(KEY_countRandomeAd, countRandomeAd);
        editor.apply();
    }

    public int getCountRandomNativeAd() {

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(App.get());

        FirebaseUtil.getDatabase().getReference().child("adutil").child("countRandomNativeAd").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {

                    Integer count = dataSnapshot.getValue(Integer.class);

                    if (count == null)
                        return;


                    saveCountRandomNativeAd(count);

                } catch (Exception ignore) {

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Same flow as getCountRandomeAd, using the "countRandomNativeAd" node and a default of
        // 50.
        return preference.getInt(KEY_countRandomNativeAd, 50);
    }

    private void saveCountRandomNativeAd(int countRandomNativeAd){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.get());

        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(KEY_countRandomNativeAd, countRandomNativeAd);
        editor.apply();
    }
}
