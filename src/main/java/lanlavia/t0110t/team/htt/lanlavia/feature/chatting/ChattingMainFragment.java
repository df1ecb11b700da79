/*
 * Builds the tabbed chat screen: a ViewPager over four fragments, with the tab strip bound to it.
 * getCount takes the titles' length, while getItem and getPageTitle index the two arrays by the
 * same position, so the same index must name a page and its title. The titles are read from
 * resources in onActivityCreated, once the fragment has a context.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMainChattingBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.gamer.GamerFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainFragment;

/**
 * Page 1 of the main screen: tabs over the public room, my private rooms, the members per game and
 * the gamers; fragments and titles stay in the same order and length.
 */
public class ChattingMainFragment extends BaseFragment {

    private FragmentMainChattingBinding binding;
    /**
     * Made once along with this fragment, so the pager always gets the same four instances back
     * for a given position.
     */
    private final Fragment[] fragments = {new ChattingFragment(), new ListChatFriendFragment(),
            new MainFragment(), new GamerFragment()};
    private String[] titles;

    public ChattingMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_chatting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because getString needs the fragment attached to a context; the order matches
        // the fragments array.
        titles = new String[]{getString(R.string.public_room), getString(R.string.private_rooms),
                getString(R.string.members), getString(R.string.gamers)};
        // Uses the child fragment manager because the pages live inside this fragment.
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The limit equals the page count, so the pager keeps every page alive instead of tearing
        // down views the user has swiped away from.
        binding.vp.setOffscreenPageLimit(fragments.length);
        // The tabs take their labels from getPageTitle.
        binding.tabs.setupWithViewPager(binding.vp);
    }
}
