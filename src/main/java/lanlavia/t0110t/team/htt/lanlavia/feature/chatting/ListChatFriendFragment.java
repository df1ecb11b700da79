/*
 * Lists the signed-in user's private rooms. A value listener on all rooms rebuilds the list on
 * every change. Each room whose id, split on "<-->", contains the current uid is wrapped, and the
 * wraps replace the adapter's items. The items are then sorted by last message date. A tap unwraps
 * the Room and passes it to PrivateChatActivity.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentListChatFriendBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.RoomWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.DialogAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbDbPriaveChat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My private rooms, newest first, unread ones marked; a tap opens the room.
 */
public class ListChatFriendFragment extends BaseFragment {

    private FragmentListChatFriendBinding binding;
    private DialogAdapterAds<RoomWrap> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_chat_friend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because it needs the context; the click listener unwraps each RoomWrap back
        // to its Room.
        adapter = ChatAdapters.rooms(getContext());
        adapter.setOnDialogClickListener(roomWrap ->
                PrivateChatActivity.startThis(getActivity(), roomWrap.getRoom()));
        binding.dialogsList.setAdapter(adapter);
        // findAllRoom gives every room: only those whose id holds my uid are mine.
        new FbDbPriaveChat().findAllRoom().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Read again on each change. With no signed-in user every room is skipped, and the
                // list is set to empty.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                List<RoomWrap> rooms = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Room room = snapshot.getValue(Room.class);
                    // Rooms without an id cannot be matched and are skipped, as are children that
                    // do not map to a Room.
                    if (user == null || room == null || room.room_id == null) continue;
                    // The id is split on the exact text "<-->", and one part must equal the uid:
                    // for id "a<-->b", uid "b" matches but uid "ab" does not.
                    if (!Arrays.asList(room.room_id.split("<-->")).contains(user.getUid())) continue;
                    // Each wrap gets notifyDataSetChanged so it can redraw the list once the data
                    // it loads arrives.
                    rooms.add(new RoomWrap(room, adapter::notifyDataSetChanged));
                }
                // A fresh list replaces the old items instead of adding to them, so repeated
                // updates do not duplicate rooms.
                adapter.setItems(rooms);
                // Sorting runs after setItems, on the items just set.
                adapter.sortByLastMessageDate();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
}
