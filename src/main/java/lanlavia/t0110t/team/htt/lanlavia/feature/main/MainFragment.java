/*
 * Shows one MemberFragment for each entry of the listGame string array in a child ViewPager with
 * tabs, and passes each page its index so that page i matches title i.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMainBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.member.MemberFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class MainFragment extends BaseFragment {
  //---------------------------------------------------------------------------------------------------------
  FragmentMainBinding binding;

  /**
   * Read from the application's resources when the fragment object is built, so the page count
   * stays fixed for the fragment's lifetime.
   */
  private String[] titles = App.get().getResources().getStringArray(R.array.listGame);
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main,container,false);
    // Using the child fragment manager makes these pages belong to this fragment rather than to
    // the activity.
    binding.vp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
      @Override public Fragment getItem(int i) { return MemberFragment.newInstant(i); }
      @Override public int getCount() { return  titles.length;}
      @Override public CharSequence getPageTitle(int position) { return titles[position]; }
    });
    // The tab labels come from getPageTitle and so follow the titles array.
    binding.tabs.setupWithViewPager(binding.vp);
    return binding.getRoot();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
}
