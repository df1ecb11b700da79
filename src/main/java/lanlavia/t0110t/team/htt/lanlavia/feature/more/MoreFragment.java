/*
 * Hosts three child pages (more apps, settings and an online page) in a ViewPager with tabs,
 * titled from string resources. The page fragments are created along with this fragment. Titles
 * are read once the activity exists, and only then is the pager adapter installed, whose page
 * count comes from the titles.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMoreBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.lode.ChoiOnlineFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp.MoreAppFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.setting.SettingFragment;

public class MoreFragment extends BaseFragment {

    private FragmentMoreBinding binding;
    /**
     * Index order must match titles: getItem(i) returns fragments[i], shown under titles[i].
     */
    private final Fragment[] fragments = {new MoreAppFragment(), new SettingFragment(), new ChoiOnlineFragment()};
    private String[] titles;

    public MoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here rather than in a field initializer, since getString needs the fragment
        // attached to a context.
        titles = new String[]{getString(R.string.more_app), getString(R.string.action_settings), getString(R.string.lode_online)};
        initViewpager();
    }

    private void initViewpager() {
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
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
        // With three pages and a limit of three, every page stays created while swiping.
        binding.vp.setOffscreenPageLimit(fragments.length);
        binding.tabs.setupWithViewPager(binding.vp);
    }


}
