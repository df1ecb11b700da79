/*
 * Shows one page of recent users. The page index passed through the arguments picks one inner list
 * from the list of lists held by the parent fragment's MainViewModel. Setup runs once the activity
 * exists: it reads the index, builds the adapter, then observes the users so each update is sorted
 * and pushed to both the layout binding and the adapter. Without a parent fragment nothing is set
 * up and the list stays empty.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMemberBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.common.NavControler;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainViewModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.Collections;
import java.util.List;

public class MemberFragment extends BaseFragment {

    public static final String KEY_POSITION = "KEY_POSITION";
    private FragmentMemberBinding binding;
    private MemberAdapter adapter;
    private int position;

    NavControler nav;

    /**
     * Stores the page index in the arguments so it survives the fragment being recreated by the
     * system.
     */
    public static MemberFragment newInstant(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before subscribing, since the observer reads position; with no arguments it
        // stays 0.
        readArg();
        Fragment parent = getParentFragment();
        if (parent != null) {
            // Scoped to the parent, so every page under that parent shares one MainViewModel and
            // one users list.
            MainViewModel viewModel = ViewModelProviders.of(parent).get(MainViewModel.class);
            adapter = new MemberAdapter((AppCompatActivity) getActivity());
            binding.rv.setAdapter(adapter);
            ViewUtil.setupVerticalRecyclerView(getActivity(), binding.rv);
            subscribeListUser(viewModel);
        }
    }

    private void readArg() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt(KEY_POSITION);
        }
    }

    private void subscribeListUser(MainViewModel viewModel) {
        // Observed for the view's lifetime, so a new view doesn't add a second observer.
        viewModel.getUsers().observe(getViewLifecycleOwner(), users -> {
            if (users == null) return;
            if (users.isEmpty()) return;
            if (adapter == null) return;
            // position must be below the outer list's size or get throws. The sort below reorders
            // this inner list in place, and it is the same object the ViewModel holds.
            List<UserRecent> listUsers = users.get(position);
            // Sorts newest first by comparing lastTime as strings, so the order is lexicographic;
            // a null lastTime throws and sorts last.
            Collections.sort(listUsers, (t0, t1) -> {
                try {
                    // With lastTime values "9" and "10", t1.compareTo(t0) puts "9" first, since
                    // '9' is greater than '1'.
                    return t1.lastTime.compareTo(t0.lastTime);
                } catch (Exception e) {
                    return t0.lastTime == null ? (t1.lastTime == null ? 0 : 1) : -1;
                }
            });
            binding.setListMember(listUsers);
            adapter.refresh(listUsers);
        });
    }


}
