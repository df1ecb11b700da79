/*
 * Prunes the public and private chat message lists down to fixed sizes. Each method attaches a
 * value listener that loads every message and sorts them by key from largest to smallest. If the
 * list is over its cap, the listener deletes the first message past the cap together with its
 * stored photo, then shows a toast. The listener stays attached, so each deletion fires another
 * pass, and messages go one per pass until the count reaches the cap. These are instance methods,
 * so callers create an FbDbChat first.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.util.Toast.ToastUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.CHATTING;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.MESSAGE;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.ROOM_PRIVATE;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.ROOM_PUBLIC;

public class FbDbChat {

    /**
     * Public room cap: entries at sorted index 100 and beyond count as over the limit.
     */
    private static final int countKeepMessage = 100;
    /**
     * Cap for private messages, shared by all private rooms because they sit in one list.
     */
    private static final int countKeepPrivateMessage = 1000;


     public void clearMessage(){

         DatabaseReference database = FirebaseUtil.getDatabase().getReference()
                 .child(CHATTING)
                 .child(ROOM_PUBLIC);

         // The listener is never removed, so calling clearMessage twice attaches two listeners,
         // and both rerun on every later change.
         database.addValueEventListener(new ValueEventListener() {
             @Override
             public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                List<Message> list = new ArrayList<>();

                for ( DataSnapshot snapshot : dataSnapshot.getChildren() ){
                    Message model = snapshot.getValue(Message.class);
                    // Null values are skipped and do not count toward the cap.
                    if ( model != null)list.add(model);
                }

                 // Descending key order: with 101 messages, the smallest key lands at index 100
                 // and is the one removed.
                 Collections.sort(list, (o1, o2) -> o2.key.compareTo(o1.key));

                // overLimit is how many messages exceed the limit, e.g. 130 messages gives 30.
                int overLimit = 0;
                for ( int i = countKeepMessage; i< list.size(); i++ ){
                    overLimit++;
                }

                if ( overLimit >0 ){
                    // Index 100 is valid because overLimit > 0 means the list holds at least 101
                    // messages.
                    Message model = list.get(countKeepMessage);
                    try {
                        // The photo goes first; any exception while resolving the URL is printed,
                        // and the database entry is still removed.
                        FirebaseStorage.getInstance().getReferenceFromUrl(model.photoUrl).delete();
                    }catch ( Exception e){
                        e.printStackTrace();
                    }

                    database.child(model.key).removeValue();

                    // The count shown is overLimit from this pass.
                    ToastUtil.show(App.get(), "Số tin nhắn đã xóa : " + overLimit);
                }
             }

             @Override
             public void onCancelled(@NonNull DatabaseError databaseError) {

             }
         });


     }

    public void clearPrivateMessage(){

        DatabaseReference database = FirebaseUtil.getDatabase().getReference()
                .child(CHATTING)
                .child(ROOM_PRIVATE)
                .child(MESSAGE);

        // Same flow as clearMessage, run over chatting/private_new/messages with the 1000 cap.
        database.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                List<Message> list = new ArrayList<>();

                for ( DataSnapshot snapshot : dataSnapshot.getChildren() ){
                    Message model = snapshot.getValue(Message.class);
                    if ( model != null)list.add(model);
                }

                Collections.sort(list, (o1, o2) -> o2.key.compareTo(o1.key));

                int overLimit = 0;
                // For example, 1005 messages gives overLimit 5.
                for ( int i = countKeepPrivateMessage; i< list.size(); i++ ){
                    overLimit++;
                }

                if ( overLimit >0 ){
                    // Index 1000 exists because overLimit > 0 means there are at least 1001
                    // messages.
                    Message model = list.get(countKeepPrivateMessage);
                    try {
                        FirebaseStorage.getInstance().getReferenceFromUrl(model.photoUrl).delete();
                    }catch ( Exception e){
                        e.printStackTrace();
                    }

                    // Removing this child changes the watched list, which reruns onDataChange for
                    // the next message over the limit.
                    database.child(model.key).removeValue();

                    ToastUtil.show(App.get(), "Số tin nhắn private đã xóa : " + overLimit);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
}
