/*
 * Shows a post's comments, each with the sender's name, avatar, text and relative time, plus a
 * native ad slot per row through AdUtil. refresh replaces the list and starts one single read per
 * comment for its sender. Each answer stores the User on its comment and redraws every row, so
 * names start empty and fill in as the users arrive.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemCommentBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.AdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the comments of a post; each comment's sender is loaded once per refresh.
 */
public class CommentAdapter extends AdapterAds<CommentAdapter.ViewHolder> {

    /**
     * Kept for the native ad loader, which needs a Context.
     */
    private final Context context;
    private final List<Message> comments = new ArrayList<>();

    public CommentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCommentBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_comment, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // AdapterAds does its own binding first.
        super.onBindViewHolder(holder, position);
        Message comment = comments.get(position);
        // Null until the sender read for this comment has returned.
        User user = comment.getUser();
        ItemCommentBinding binding = holder.binding;
        binding.setUser(user);
        binding.executePendingBindings();
        // The name is set directly as well as through the binding, so a missing user shows an
        // empty name.
        binding.facebookName.setText(user == null ? "" : user.displayName);
        binding.txtComment.setText(comment.text);
        BindingAdapters.bindTimeAgo(binding.timeUpdate, comment.timestamp);
        BindingAdapters.bindAvatar(binding.imAvatar, user);
        // Runs on every bind and is given the row position.
        AdUtil.loadRandomNativeAd(context, binding.nativeAdContainer, null, position);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Copies the data, so later changes to the caller's list do not reach the adapter. Sender
     * reads run for every comment again, because each snapshot in CommentListFragment produces new
     * Message objects that carry no user yet.
     */
    public void refresh(List<Message> data) {
        comments.clear();
        comments.addAll(data);
        for (Message comment : data) {
            FbUserDb.findUserByUid(comment.idSender).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    comment.setUser(dataSnapshot.getValue(User.class));
                    // Each answer redraws all rows; with 5 comments, one refresh call leads to up
                    // to 6 full redraws (5 answers plus the immediate one).
                    notifyDataSetChanged();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommentBinding binding;

        ViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
