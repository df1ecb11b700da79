/*
 * Shows recent users as rows in a RecyclerView, and each row is bound to a User built from its
 * UserRecent entry. refresh copies a new list into the adapter's own list and redraws. Each bind
 * sets the user, a relative time taken from lastTime, and a click action that opens user options
 * anchored on the avatar.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.member;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.TimeAgo;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemMemberBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.AdapterAds;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends AdapterAds<MemberAdapter.ViewHolder> {

    private final AppCompatActivity activity;
    /**
     * The adapter owns this list: refresh replaces its contents but never the list object, so it
     * is never null.
     */
    private List<UserRecent> users = new ArrayList<>();

    MemberAdapter(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMemberBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_member, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UserRecent item = users.get(position);
        holder.bind(new User(item));
        // Starts empty so a recycled row never keeps the previous user's time. If lastTime is null
        // or not a number, Long.valueOf throws, the error is logged and the row shows no time.
        String timeAgo = "";
        try {
            timeAgo = new TimeAgo(holder.binding.getRoot().getContext()).timeAgo(Long.valueOf(item.lastTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.timeOnline.setText(timeAgo);
        holder.itemView.setOnClickListener(v -> ActionUser.OptionUserClick(activity, new User(item), holder.binding.avatar));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears them.
     */
    public void refresh(List<UserRecent> data) {
        if (data == null)
            return;
        users.clear();
        users.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMemberBinding binding;

        ViewHolder(ItemMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(User user) {
            binding.setUser(user);
        }
    }
}
