/*
 * Keeps the bottom navigation bar and the main ViewPager in step, and supplies the activity's
 * adapter with the five page fragments and their title resources. Position i means the same page
 * in titles, in fragments, and in both switches: 0 home, 1 chatting, 2 profile, 3 settings under
 * the gammer item, 4 more apps. init has to run after the pager adapter is set, because its last
 * step moves the pager.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main.controller;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityMainBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.ChattingMainFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.MoreFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.setting.SettingFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.NewFeedFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;

public class BottomBarController {
  private final MainActivity mainActivity ;
  private final ActivityMainBinding binding;
  private final int[] titles = {
          R.string.home_nav,
          R.string.chatting,
          R.string.profile_nav,
          R.string.settings_nav,
          R.string.more_app_nav
  };
  /**
   * Created once with the controller; the adapter hands out these same instances for the whole
   * life of the activity.
   */
  private final Fragment [] fragments = {
    new NewFeedFragment(),
    new ChattingMainFragment(),
    new ProfileFragment(),
    new SettingFragment(),
    new MoreFragment()
  };

  public BottomBarController(MainActivity mainActivity, ActivityMainBinding binding) {
    this.mainActivity = mainActivity;
    this.binding = binding;
  }

  public void init(){
    binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swiping to a page selects the matching bar item; a position outside 0 to 4 changes
        // nothing.
        switch (position){
          case 0:{
            binding.botBar.setSelectedItemId(R.id.home);
            break;
          }
          case 1:{
            binding.botBar.setSelectedItemId(R.id.chatting);
            break;
          }
          case 2:{
            binding.botBar.setSelectedItemId(R.id.profile);
            break;
          }
          case 3:{
            binding.botBar.setSelectedItemId(R.id.gammer);
            break;
          }
          case 4:{
            binding.botBar.setSelectedItemId(R.id.more_app);
            break;
          }
        }

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    binding.botBar.setOnNavigationItemSelectedListener(item -> {
      // A tap, or a setSelectedItemId call from the pager listener or from MainActivity, moves the
      // pager to the mapped page. Returning true shows the item as selected.
      switch (item.getItemId()){
        case R.id.home:{
          binding.vp.setCurrentItem(0);
          break;
        }
        case R.id.chatting:{
          binding.vp.setCurrentItem(1);
          break;
        }
        case R.id.profile:{
          binding.vp.setCurrentItem(2);
          break;
        }
        case R.id.gammer:{
          binding.vp.setCurrentItem(3);
          break;
        }
        case R.id.more_app:{
          binding.vp.setCurrentItem(4);
          break;
        }
      }
      return true;
    });

    // Starts on home; through the item listener above, this also puts the pager on page 0.
    binding.botBar.setSelectedItemId(R.id.home);
  }

  public int[] getTitles() {
    return titles;
  }

  public Fragment[] getFragments() {
    return fragments;
  }
}
