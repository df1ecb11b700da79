/*
 * Feeds a RecyclerView with one data-bound row per Room from a list the caller owns, and hands the
 * tapped Room to a ChatClickListener. The base AdapterAds bind runs first for every position. This
 * class then binds the Room at that position and installs a click handler, and it skips the row on
 * a null list, a null room or an out-of-range index.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemListChatFriendBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.AdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.log.LogUtil;

import java.util.List;

public class ListChatFriendAdapter extends AdapterAds<ListChatFriendAdapter.ViewHolder> {
    private AppCompatActivity context;
    /**
     * Stored as given, not copied, so getItemCount and each bind read the caller's current list; a
     * null list gives a count of zero.
     */
    private List<Room> listRoom;
    private ChatClickListener listener;

    public ListChatFriendAdapter(AppCompatActivity context, List<Room> listRoom, ChatClickListener listener) {
        super(context);
        this.context = context;
        this.listRoom = listRoom;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        ItemListChatFriendBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_list_chat_friend, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Runs before the early returns below, so the base bind happens even for a null list or a
        // null room.
        super.onBindViewHolder(holder, position);
        if (listRoom == null) return;
        try {
            Room room = listRoom.get(position);
            if (room == null) return;
            holder.bind(room);
            holder.binding.getRoot().setOnClickListener(view -> {
                if (listener == null) return;
                listener.chatClickItem(room);
            });
        }catch (IndexOutOfBoundsException e){
            LogUtil.d(e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return listRoom == null ? 0 : listRoom.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private ItemListChatFriendBinding binding;

        ViewHolder(@NonNull ItemListChatFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Room room){
            binding.setRoom(room);
            // Applies the binding at once instead of on the next frame, so the row shows this room
            // before it is measured and drawn.
            binding.executePendingBindings();
        }
    }

    public interface ChatClickListener{
        void chatClickItem(Room room);
    }
}
