/*
 * Supplies a LodeOnline whose text comes from the "choi_online" node of the Firebase database.
 * While no value has arrived, each call registers a listener and returns a new LodeOnline holding
 * the built-in default text. Once onDataChange has stored a result, later calls return that cached
 * object.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.preference;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

public class LodeOnlineUtil {

    private static LodeOnline online;

    public static LodeOnline get() {

        LodeOnline current = online;

        if (current == null) {
            FirebaseUtil
                    .getDatabase()
                    .getReference()
                    .child("choi_online")
                    .addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            // A value that cannot be converted is ignored, and online keeps its
                            // previous value. An absent node makes getValue return null, so online
                            // becomes null and the next call takes the fallback path again.
                            try {
                                online = dataSnapshot.getValue(LodeOnline.class);
                            } catch (Exception e) {
                                return;
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });

            // fallback until the remote value arrives
            current = new LodeOnline();
        }

        return current;
    }

    public static class LodeOnline {
        /**
         * Default text, returned by the getter on the fallback object.
         */
        String content_choi_online = "Tải VN Ngày Nay đọc báo kiếm tiền, cao tới 3.000.000đ\uFF01 \n>> Link: http://bit.ly/304k3B2";

        public String getContent_choi_online() {
            return content_choi_online;
        }


    }

}
