/*
 * Opens one private room from a Room passed in the intent. onCreate first checks that both the
 * room and a signed-in user exist, and finishes otherwise. It then wires the toolbar menu, the
 * message adapter and text sending, and marks the room read for this user. It also watches the
 * friend's user record to set the title and streams the room's messages into the list. The room's
 * menu launches the camera or the gallery, and onActivityResult sends the chosen picture to the
 * same room.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityPrivateChatBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.MessageAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbDbPriaveChat;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;

/**
 * One private room: its messages, the other user's name as title (a tap on it opens the room's
 * menu), sending text and pictures; the room is marked read for me when opened.
 */
public class PrivateChatActivity extends AppCompatActivity {
    /**
     * Intent extra key for the serialized Room; startThis writes it and onCreate reads it.
     */
    private static final String KEY_ROOM = "KEY_ROOM";

    private ActivityPrivateChatBinding binding;
    private MessageAdapterAds<MessageWrap> adapter;
    /**
     * Read from the intent in onCreate; both text and photos are sent to this room.
     */
    private Room room;
    /**
     * Filled by the user-record listener and replaced on each change; null until the first answer
     * arrives.
     */
    private User friend;

    public static void startThis(Activity activity, Room room) {
        // A null activity, for example from a detached fragment's getActivity, starts nothing.
        if (activity == null) return;
        Intent intent = new Intent(activity, PrivateChatActivity.class);
        // The Room travels as a Serializable extra and is read back with getSerializableExtra.
        intent.putExtra(KEY_ROOM, room);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_chat);
        room = (Room) getIntent().getSerializableExtra(KEY_ROOM);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a room or a signed-in user there is nothing to show or mark read, so the screen
        // closes before any listener is attached.
        if (room == null || user == null) {
            finish();
            return;
        }
        setSupportActionBar(binding.toolbar);
        // friend is read at tap time, so the menu gets whatever the listener has loaded by then,
        // which is null before the first answer.
        binding.toolbar.setOnClickListener(v -> ActionUser.OptionPrivateChat(this, friend, v));
        adapter = ChatAdapters.messages(this);
        binding.messagesList.setAdapter(adapter);
        binding.input.setInputListener(input -> {
            ActionUtil.sendMessageToRoom(this, input.toString(), room);
            return true;
        });
        // Marks the room read for this uid as soon as it opens.
        room.updateReaded(user.getUid());
        // The record of room.getFriendID() is watched, so a later change to the name updates the
        // title too.
        FbUserDb.findUserByUid(room.getFriendID()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                friend = dataSnapshot.getValue(User.class);
                // A missing record leaves the title unchanged.
                if (friend != null) setTitle(friend.displayName);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        // Each existing message arrives first through onChildAdded, then each new one, and each is
        // added at the start of the list.
        new FbDbPriaveChat().findAllMessageForRoom(room).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                Message message = dataSnapshot.getValue(Message.class);
                if (message == null) return;
                // The same wrap-and-redraw pattern as the public room: the wrap calls
                // notifyDataSetChanged once its sender is loaded.
                adapter.addToStart(new MessageWrap(message, adapter::notifyDataSetChanged), true);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * The picture chosen from the room's menu (camera 555, gallery 444) is sent to this room.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the camera or gallery request code goes on; cancellations
        // and other codes stop here.
        if (resultCode != RESULT_OK || (requestCode != LaunchUtil.REQUEST_TAKE_PHOTO && requestCode != 444)) return;
        // getPhoto gets the request code so it can tell a camera result from a gallery one; a null
        // uri sends nothing.
        Uri uri = LaunchUtil.getPhoto(requestCode, data);
        if (uri != null) ActionUtil.sendPhotoToRoomNoAds(this, room, uri);
    }
}
