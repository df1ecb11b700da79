/*
 * Lists every post returned by FbNewFeedDb.findAll and opens PostActivity from the post button.
 * The adapter is itself the value listener of that query, so each change reaches it and redraws
 * the list. It is created once in onCreate and reused by every view the fragment makes.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentNewfeedBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.adapter.NewFeedAdapter;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

/**
 * Page 0 of the main screen: all posts, newest first, and a button to write one.
 */
public class NewFeedFragment extends BaseFragment {

    /**
     * Lives as long as the fragment, outlasting any single view.
     */
    private NewFeedAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment, so a recreated view does not add another listener.
        adapter = new NewFeedAdapter((AppCompatActivity) requireActivity());
        FbNewFeedDb.findAll().addValueEventListener(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewfeedBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newfeed, container, false);
        // A recreated view gets the same adapter, which already holds the latest posts.
        binding.rv.setAdapter(adapter);
        ViewUtil.setupVerticalRecyclerView(getActivity(), binding.rv);
        binding.btPost.setOnClickListener(v -> PostActivity.startThis(getActivity()));
        return binding.getRoot();
    }
}
