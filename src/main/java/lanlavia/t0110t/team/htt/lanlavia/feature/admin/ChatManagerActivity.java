/*
 * Shows every private room in one list, fed by a single value listener on the rooms node. On each
 * change the list is rebuilt from the full snapshot, sorted by last_time with the newest first,
 * and the adapter is told to redraw. The adapter holds this same list object, so clearing and
 * refilling it in place is what the screen shows. A tap hands the room to PrivateChatActivity.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.admin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityChatriengManagerBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.PrivateChatActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.adapter.ListChatFriendAdapter;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbDbPriaveChat;

/**
 * The admin's view of every private room, newest first; a tap opens the room.
 */
public class ChatManagerActivity extends AppCompatActivity {
    /**
     * Shared with the adapter by reference, so it is emptied and refilled in place on each update
     * and never replaced.
     */
    private final List<Room> rooms = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatriengManagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chatrieng_manager);
        ListChatFriendAdapter adapter = new ListChatFriendAdapter(this, rooms,
                room -> PrivateChatActivity.startThis(this, room));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // addValueEventListener fires once with the current rooms and again on every change below
        // the node, each time with the whole set rather than a delta.
        new FbDbPriaveChat().findAllRoom().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first because each snapshot holds all rooms; without this every update
                // would append the rooms again as duplicates.
                rooms.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Room room = snapshot.getValue(Room.class);
                    // Children that do not map to a Room are skipped.
                    if (room != null) rooms.add(room);
                }
                // Descending order, since o2 is compared before o1: a room with last_time 200
                // comes before one with 150. Long.compare avoids the overflow that subtracting and
                // casting to int can hit.
                Collections.sort(rooms, (o1, o2) -> Long.compare(o2.last_time, o1.last_time));
                // The whole list may have changed and been reordered, so the adapter gets a full
                // redraw rather than item-level notifications.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
}
