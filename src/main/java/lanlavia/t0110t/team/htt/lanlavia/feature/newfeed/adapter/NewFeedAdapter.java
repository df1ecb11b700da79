/*
 * Acts both as the RecyclerView adapter and as the value listener of a post query. Each snapshot
 * is turned into NfModels, sorted by updateTime newest first and passed to refresh. refresh wraps
 * each post in an NfWrap, reads its author once, and on the first sight of a post id attaches live
 * listeners for its likes and comments. Those listeners fill the likes and comments maps that
 * onBindViewHolder reads by post id, and each author arrival or list change redraws the whole
 * list.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNewfeedBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.LikeModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.AdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over the posts of a newsfeed query: it listens to the query itself, shows the posts
 * newest first by updateTime, and keeps each post's likes and comments up to date.
 */
public class NewFeedAdapter extends AdapterAds<NewFeedAdapter.ViewHolder> implements ValueEventListener {

    /**
     * Needed by the native ads and by the click actions that open dialogs and menus.
     */
    private final AppCompatActivity activity;
    /**
     * Rebuilt from scratch on every snapshot.
     */
    private final List<NfWrap> posts = new ArrayList<>();
    // Keyed by post id; a post gets its like and comment listeners once.
    private final Map<String, List<LikeModel>> likes = new HashMap<>();
    /**
     * Filled only by its ListListener, so a post whose comments have not arrived yet has no entry
     * here.
     */
    private final Map<String, List<Message>> comments = new HashMap<>();

    public NewFeedAdapter(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNewfeedBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_newfeed, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NfWrap wrap = posts.get(position);
        String id = wrap.getModel().getId();
        ItemNewfeedBinding binding = holder.binding;
        binding.setNf(wrap.getModel());
        binding.setUser(wrap.getUser());
        // Both lists are null until the post's first like or comment snapshot arrives, and the
        // binding receives that null.
        binding.setListLike(likes.get(id));
        binding.setListComment(comments.get(id));
        binding.executePendingBindings();
        AdUtil.loadRandomNativeAd(activity, binding.nativeAdContainer, null, position);
        // Click listeners are set again on every bind and capture this row's wrap, replacing those
        // left from whatever post the row showed before.
        binding.lnAction.likeAction.setOnClickListener(v -> FbNewFeedDb.pushLike(wrap.getModel()));
        binding.lnAction.commentAction.setOnClickListener(v -> ActionUtil.showListCommentDialog(activity, wrap));
        binding.avatar.setOnClickListener(v -> ActionUser.OptionNewFeedClick(activity, wrap, binding.avatar));
        // Name and avatar lead to the same action, and both anchor it on the avatar view.
        binding.name.setOnClickListener(v -> ActionUser.OptionNewFeedClick(activity, wrap, binding.avatar));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        List<NfModel> list = new ArrayList<>();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            NfModel model = snapshot.getValue(NfModel.class);
            // Children that map to null are skipped.
            if (model != null) list.add(model);
        }
        // Long.compare with o2 first sorts in descending order: times 100 and 200 come out as 200,
        // 100. Unlike subtracting, it cannot overflow.
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getUpdateTime(), o1.getUpdateTime()));
        refresh(list);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
    }

    /**
     * Posts are wrapped again and their authors read again on every snapshot. Like and comment
     * listeners are keyed by id and kept across snapshots, even for posts that have since left the
     * query.
     */
    private void refresh(List<NfModel> list) {
        posts.clear();
        for (NfModel model : list) {
            // The wrap calls notifyDataSetChanged when its author arrives.
            NfWrap wrap = new NfWrap(model, this::notifyDataSetChanged);
            posts.add(wrap);
            FbUserDb.findUserByUid(model.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    wrap.setUser(dataSnapshot.getValue(User.class));
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
            String id = model.getId();
            if (likes.containsKey(id)) continue;
            // The key goes in at once with a null value, marking the listeners as added before any
            // data comes; containsKey is true even when the value is null.
            likes.put(id, null);
            FbNewFeedDb.findLikes(id).addValueEventListener(new ListListener<>(LikeModel.class, likes, id));
            FbNewFeedDb.findComments(id).addValueEventListener(new ListListener<>(Message.class, comments, id));
        }
        notifyDataSetChanged();
    }

    /**
     * Puts the children of a node, read as models, into the map under the post id.
     */
    private class ListListener<T> implements ValueEventListener {
        private final Class<T> type;
        private final Map<String, List<T>> map;
        private final String id;

        ListListener(Class<T> type, Map<String, List<T>> map, String id) {
            this.type = type;
            this.map = map;
            this.id = id;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
            List<T> list = new ArrayList<>();
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                T item = snapshot.getValue(type);
                if (item != null) list.add(item);
            }
            // A node with no children stores an empty list, not null, so once it has been heard
            // from, a post without likes binds an empty list.
            map.put(id, list);
            notifyDataSetChanged();
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewfeedBinding binding;

        ViewHolder(ItemNewfeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
