/*
 * Binds a list of AppModel entries to rows showing each app and its icon, and reports taps through
 * a MoreAppClickListener. The adapter keeps the caller's list object rather than a copy, so
 * notifyDataSetChanged(List) rewrites that same list before redrawing.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemMoreappBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.AdapterAds;

import java.util.List;

public class MoreAppAdapter extends AdapterAds<MoreAppAdapter.ViewHolder> {

    private List<AppModel> mAppModels;
    private MoreAppClickListener listener;

    public MoreAppAdapter(List<AppModel> appModels, MoreAppClickListener listener) {
        // The application context goes to the base adapter, so the adapter holds no reference to
        // an activity.
        super(App.get());
        mAppModels = appModels;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemMoreappBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_moreapp, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppModel model = mAppModels.get(position);
        holder.bind(model);
        // The listener receives the position as of this bind, not a later one the row may move to.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(model, position));
    }

    @Override
    public int getItemCount() {
        return mAppModels.size();
    }

    public void notifyDataSetChanged(List<AppModel> data) {
        mAppModels.clear();
        mAppModels.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoreappBinding binding;

        ViewHolder(ItemMoreappBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(AppModel model) {
            binding.setApp(model);
            // Besides setting the app on the binding, each bind also sets the icon directly
            // through the binding adapter helper.
            BindingAdapters.bindIconApp(binding.icon, model);
        }
    }
}
