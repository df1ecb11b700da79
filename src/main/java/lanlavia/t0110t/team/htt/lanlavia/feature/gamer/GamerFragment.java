/*
 * Screen showing all gamers in a two-column grid; tapping one opens GamerDetailActivity for it.
 * Once the activity exists, the adapter is attached and the fragment observes GamerViewModel's
 * list. Each update is copied both into the layout binding and into the adapter. The adapter is
 * created before subscribing, because updates that arrive while it is null are dropped.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.gamer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentGamerBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.gamer.detail.GamerDetailActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.member.MemberFragment;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

public class GamerFragment extends BaseFragment {

    private FragmentGamerBinding binding;
    private GamerAdapter adapter;


    /**
     * Builds and returns a MemberFragment with an empty argument bundle.
     */
    public static MemberFragment newInstant() {
        Bundle bundle = new Bundle();
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so later callbacks can reach the RecyclerView and set listApp.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamer, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new GamerAdapter(gamer -> {
            GamerDetailActivity.startThis(getActivity(), gamer);

        });
        binding.rv.setAdapter(adapter);
        // ViewUtil receives the RecyclerView and a column count of 2 after the adapter is
        // attached.
        ViewUtil.setupGridRecyclerView(getActivity(), binding.rv, 2);

        // Scoped to this fragment, so the model and its database listener outlive re-creation of
        // the view, such as on rotation.
        final GamerViewModel viewModel = ViewModelProviders.of(this).get(GamerViewModel.class);
        subscribeListGamer(viewModel);
    }

    private void subscribeListGamer(GamerViewModel viewModel) {
        // A null list is skipped; an empty one empties the grid. Observed for the view's lifetime,
        // so a new view doesn't add a second observer.
        viewModel.getAllGamers().observe(getViewLifecycleOwner(), gamers -> {
            if (gamers == null) return;

            if (adapter == null) return;

            // listApp gets the same list instance that the adapter copies from.
            binding.setListApp(gamers);
            adapter.refresh(gamers);
        });
    }

}
