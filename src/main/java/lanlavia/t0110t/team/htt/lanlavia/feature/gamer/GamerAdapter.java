/*
 * Shows GamerModel items in a RecyclerView, one data-bound item_gamer row each, and reports row
 * taps to the GamerClick given at construction. The adapter keeps its own list. refresh copies the
 * given items into it and redraws every row, so later changes to the caller's list reach the
 * adapter only on the next refresh.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.gamer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemGamerBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

import java.util.ArrayList;
import java.util.List;

public class GamerAdapter extends RecyclerView.Adapter<GamerAdapter.ViewHolder> {
    private List<GamerModel> gamers;

    public interface GamerClick {
        void onClick(GamerModel gamer);
    }

    private GamerClick mListener;

    /**
     * A null listener is allowed; taps are then ignored.
     */
    GamerAdapter(GamerClick listener) {
        gamers = new ArrayList<>();
        mListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGamerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_gamer, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GamerModel gamer = gamers.get(position);
        holder.bind(gamer);
        // The click listener is replaced on every bind and captures this position's item, so a
        // recycled row reports the item it now shows.
        holder.binding.getRoot().setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClick(gamer);
            }
        });

    }

    @Override
    public int getItemCount() {
        return gamers.size();
    }

    /**
     * A null list is ignored, keeping current items.
     */
    public void refresh(List<GamerModel> gamers) {
        if (gamers == null) return;
        if (this.gamers == null) return;
        // Clearing first leaves exactly the new items; notifyDataSetChanged then rebinds all rows,
        // with no per-item animation.
        this.gamers.clear();
        this.gamers.addAll(gamers);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemGamerBinding binding;

        ViewHolder(ItemGamerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GamerModel gamer) {
            // The layout's data binding reads the row's fields from the gamer variable.
            binding.setGamer(gamer);
        }
    }
}
