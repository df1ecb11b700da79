/*
 * Builds references into chatting/private_new: one to the room list, and a query that picks from
 * the shared messages list those whose idReceiver equals a room's room_id. Messages for all rooms
 * live in one list, so per-room reads rely on that filter.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.CHATTING;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.ID_RECEIVER;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.MESSAGE;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.ROOM;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.ROOM_PRIVATE;

public class FbDbPriaveChat {

    public DatabaseReference findAllRoom(){
        return FirebaseUtil.getDatabase().getReference()
                .child(CHATTING)
                .child(ROOM_PRIVATE)
                .child(ROOM);
    }


    public Query findAllMessageForRoom(Room room){
        // A null room yields a null query, which callers must check before attaching listeners.
        if (room == null) return null;
        return FirebaseUtil.getDatabase().getReference()
                .child(CHATTING)
                .child(ROOM_PRIVATE)
                .child(MESSAGE)
                .orderByChild(ID_RECEIVER)
                .equalTo(room.room_id);
    }
}
