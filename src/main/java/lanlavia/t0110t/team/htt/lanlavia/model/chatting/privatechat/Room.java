/*
 * Models a private chat room between two users, stored in Firebase Realtime Database under
 * /chatting/private_new/room/<room_id>. The room id is built from both user ids in sorted order,
 * so the same pair always maps to the same node whichever user opens the chat. createRoom and
 * createRoomAdminToCurrentUser build and save a room; updateNewMessage and updateReaded change its
 * last message and read state and write the whole room back. getTopic and getFriendID recover the
 * other user's id by splitting room_id.
 */
package lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.PrivateChatActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.dialog.DialogUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Room implements Serializable {
    public String room_id;
    public String name;
    public String listUserId;
    public long create;
    public long last_time;
    public String last_message;
    public String reader_ids;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreate() {
        return create;
    }

    public void setCreate(long create) {
        this.create = create;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public String getListUserId() {
        return listUserId;
    }

    public void setListUserId(String listUserId) {
        this.listUserId = listUserId;
    }

    /**
     * Returns without doing anything if there is no target, no signed-in user, or the target is
     * the signed-in user. Otherwise it saves the room, overwriting any existing node for this
     * pair, sends a greeting message into it, then opens the chat screen.
     */
    public static void createRoom(Activity activity, User targetUser) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (targetUser == null) {
            return;
        }
        if (user == null) {
            return;
        }
        if (TextUtils.equals(targetUser.id, user.getUid()))
            return;
        AlertDialog dialog = DialogUtil.showProgressDialog(activity);
        Room room = new Room();
        room.create = new Date().getTime();
        room.last_time = new Date().getTime();
        // Name format: "<target name><-ID-><target id><--><own name><-ID-><own id>".
        room.name = targetUser.displayName + "<-ID->" + targetUser.id + "<-->" + user.getDisplayName() + "<-ID->" + user.getUid();
        room.reader_ids = "" + user.getUid();
        // room_id and listUserId get the same value, e.g. ids "b" and "a" both give "a<-->b<-->".
        room.room_id = getKey(targetUser.id, user.getUid());
        room.listUserId = getKey(targetUser.id, user.getUid());
        FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").
                child("room").child(room.room_id).setValue(room);
        ActionUtil.sendMessageToRoom(activity, activity.getString(R.string.wave_chat), room);
        dismisProgress(activity, room, dialog);
    }

    /**
     * Creates a room between the admin id from string resources and the signed-in user, unless
     * that user is the admin or no one is signed in.
     */
    public static void createRoomAdminToCurrentUser(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        Room room = new Room();
        room.create = new Date().getTime();
        room.last_time = new Date().getTime();
        String adminId = context.getString(R.string.admin_id);
        if (TextUtils.equals(adminId, user.getUid()))
            return;
        room.name = "Admin" + "<-ID->" + adminId + "<-->" + user.getDisplayName() + "<-ID->" + user.getUid();
        room.reader_ids = "" + user.getUid();
        room.room_id = getKey(adminId, user.getUid());
        room.listUserId = getKey(adminId, user.getUid());
        DatabaseReference querry = FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").
                child("room").child(room.room_id);
        querry.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Reads the room node once; only if it does not exist yet is the room saved and
                // the rating request sent, so calling this again for the same user does not resend
                // it. A cancelled read does nothing.
                if (!dataSnapshot.exists()) {
                    querry.setValue(room);
                    ActionUtil.sendAdsToRoom(context, context.getString(R.string.plz_rate_app) + context.getPackageName(), room);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    /**
     * Sorting makes the key independent of argument order, and each id is followed by "<-->",
     * including the last. Example: ("u2", "u1") gives "u1<-->u2<-->".
     */
    private static String getKey(String userId1, String userId2) {
        StringBuilder keyBuilder = new StringBuilder();
        List<String> list = new ArrayList<>();
        list.add(userId1);
        list.add(userId2);
        Collections.sort(list);
        for (String uid : list) {
            keyBuilder.append(uid);
            keyBuilder.append("<-->");
        }
        return keyBuilder.toString();
    }

    /**
     * Starts the chat screen first and then closes the progress dialog; the dialog may be null.
     */
    private static void dismisProgress(Activity activity, Room room, AlertDialog dialog) {
        PrivateChatActivity.startThis(activity, room);
        if (dialog != null) dialog.dismiss();
    }

    /**
     * A new message clears who has read the room, then marks the sender as reader, which also
     * saves the room.
     */
    public void updateNewMessage(String message, String fromID) {
        last_time = new Date().getTime();
        last_message = message;
        reader_ids = "";
        updateReaded(fromID);
    }

    /**
     * reader_ids is a plain concatenation of ids with no separator: with "u1" and fromId "u2" it
     * becomes "u1u2" and the room is saved. If the id is already contained, nothing is written.
     */
    public void updateReaded(String fromId) {
        if (reader_ids == null) reader_ids = "";
        if (reader_ids.contains(fromId))
            return;
        reader_ids += fromId;
        update();
    }

    /**
     * setValue replaces the whole room node with this object's fields; room_id must be set.
     */
    private void update() {
        FirebaseUtil.getDatabase().getReference().child("chatting").child("private_new").
                child("room").child(this.room_id).setValue(this);
    }

    /**
     * GET ID CỦA NGƯỜI FIREBASE CHAT CÙNG
     */
    public String getTopic() {
        // split drops the trailing empty piece left by the final "<-->", so "a<-->b<-->" gives
        // ["a", "b"]; the first id that is not the signed-in user's is returned. If there is no
        // signed-in user, or both ids are the user's, the fixed string is returned.
        String[] userIds = room_id.split("<-->");
        FirebaseUser curUser = FirebaseAuth.getInstance().getCurrentUser();
        if (curUser == null) {
            return "NoTopicForNullUser";
        }
        for (String userId : userIds) {
            if (!userId.equals(curUser.getUid())) return userId;
        }
        return "NoTopicForNullUser";
    }

    /**
     * Returns the same value as getTopic, by the same steps.
     */
    public String getFriendID() {
        String[] userIds = room_id.split("<-->");
        FirebaseUser curUser = FirebaseAuth.getInstance().getCurrentUser();
        if (curUser == null) {
            return "NoTopicForNullUser";
        }
        for (String userId : userIds) {
            if (!userId.equals(curUser.getUid())) return userId;
        }
        return "NoTopicForNullUser";
    }
}
