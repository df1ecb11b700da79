/*
 * Shows a list of in-game nicknames, each row bound through data binding to one NickInGame. Unlike
 * GameCheckAdapter, which keeps the caller's list by reference, this adapter keeps its own list
 * and changes only when refresh is called.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemNickIngameBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;

import java.util.ArrayList;
import java.util.List;

public class NickInGameAdapter extends RecyclerView.Adapter<NickInGameAdapter.NickInGameViewHolder> {

    /**
     * Created once and never reassigned; refresh copies into it, so later changes to the caller's
     * list do not show until refresh is called again.
     */
    private final List<NickInGame> listNickIngame = new ArrayList<>();


    @NonNull
    @Override
    public NickInGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ItemNickIngameBinding _binding = DataBindingUtil.inflate(inf, R.layout.item_nick_ingame, parent, false);
        return new NickInGameViewHolder(_binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NickInGameViewHolder holder, int position) {
        holder.bind(listNickIngame.get(position));
        // Returning false leaves the long press unconsumed, so the row reacts as if no long-click
        // handler were set.
        holder.itemView.setOnLongClickListener(v -> {
            return false;
        });

    }

    @Override
    public int getItemCount() {
        return listNickIngame.size();
    }

    /**
     * Replaces the whole content and redraws every row; passing an empty list clears the view.
     */
    public void refresh(List<NickInGame> nicks) {
        listNickIngame.clear();
        listNickIngame.addAll(nicks);
        notifyDataSetChanged();
    }

    class NickInGameViewHolder extends RecyclerView.ViewHolder {
        ItemNickIngameBinding binding;

        NickInGameViewHolder(ItemNickIngameBinding _itemNickIngameBinding) {
            super(_itemNickIngameBinding.getRoot());
            binding = _itemNickIngameBinding;
        }

        void bind(NickInGame nickInGame) {
            binding.setNickInGame(nickInGame);
        }
    }
}
