/*
 * Runs the main screen. It inflates the binding, connects the drawer and the bottom bar to one
 * ViewPager, asks for a store rating, and opens a comment list when it is launched from a
 * notification. BottomBarController owns the five page fragments and their titles, which
 * initViewpager passes to the pager adapter. NavigationController and BottomBarController both
 * move that pager by page index. Pressing back opens an exit menu instead of closing the screen,
 * and onActivityResult sends a chosen photo to the public room.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.codemybrainsout.ratingdialog.RatingDialog;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityMainBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.RequestLocationActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.common.NavControler;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.controller.BottomBarController;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.controller.NavigationController;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;

public class MainActivity extends RequestLocationActivity{
  //---------------------------------------------------------------------------------------------------------
  /**
   * DataBinding
   * */
  public ActivityMainBinding binding;
  //---------------------------------------------------------------------------------------------------------
  NavControler nav;
  /**
   * Returns null until the last step of onCreate assigns nav. The drawer's logout item only reads
   * it when tapped, which is after that point.
   */
  public NavControler getNav() {
    return nav;
  }
  //---------------------------------------------------------------------------------------------------------
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before the toolbar lookup and before the controllers below, because
    // they all read its views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    setSupportActionBar(findViewById(R.id.toolbar));
    initNavigationDraw();//navigation controller
    BottomBarController bottomBarController = new BottomBarController(this,binding);
    // The adapter is set before bottomBarController.init, because that method ends by selecting
    // the home item, which moves the pager to page 0 and needs the pages in place.
    initViewpager(bottomBarController);// viewpager controller
    bottomBarController.init();// bot bar controller
    showRatingDialog();
    initReceiveNotifiClick();
    nav = new NavControler();
  }

  /**
   * Reads the notifyData extra. A value that contains "comment" and splits on "<-->" into exactly
   * two parts opens the comment list for the second part: "comment<-->abc" gives ["comment",
   * "abc"] and shows the list for "abc". No extras, no such extra, or any other part count does
   * nothing.
   */
  public void initReceiveNotifiClick() {
    Bundle bundle = getIntent().getExtras();
    if (bundle == null) return;
    String notifi = bundle.getString("notifyData");
    if (notifi == null) return;
    if (notifi.contains("comment")){
      String [] parts = notifi.split("<-->");
      if (parts.length == 2) {
        ActionUtil.showListCommentDialog(this, parts[1]);
      }
    }
  }

  //-------------------------------------------------------------------------------------------------------
  private void showRatingDialog() {
    // Both the threshold-cleared and threshold-failed callbacks open the store page and dismiss
    // the dialog, so the rating given does not change what happens. The rating-changed and
    // form-submit callbacks are empty.
    final RatingDialog ratingDialog = new RatingDialog.Builder(MainActivity.this)
            .icon(getResources().getDrawable(R.mipmap.ic_launcher))
            .session(7)
            .threshold(3)
            .title(getString(R.string.rate_message_dialog))
            .titleTextColor(R.color.black)
            .positiveButtonText(getString(R.string.not_now))
            .negativeButtonText(getString(R.string.never_txt))
            .positiveButtonTextColor(R.color.colorPrimaryDark)
            .negativeButtonTextColor(R.color.grey_500)
            .formTitle(getString(R.string.submit_feedback))
            .formHint(getString(R.string.feedback_mesage))
            .formSubmitText(getString(R.string.submit_txt))
            .formCancelText(getString(R.string.cancel_txt))
            .ratingBarColor(R.color.colorPrimaryDark)
            .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
            .onThresholdCleared((dialog, rating, thresholdCleared) -> {
              actionDanhGiaClick();
              dialog.dismiss();
            })
            .onThresholdFailed((dialog, rating, thresholdCleared) -> {
              actionDanhGiaClick();
              dialog.dismiss();
            })
            .onRatingChanged((rate, thresholdCleared) -> {
            }).onRatingBarFormSumbit(feedback -> {

            }).build();

    ratingDialog.show();
  }

  /**
   * Opens this package's store listing with startActivity. If no app can handle the view intent, a
   * long toast says the store is not installed.
   */
  private void actionDanhGiaClick(){
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      startActivity(intent);
    }catch (ActivityNotFoundException e){
      Toast.makeText(MainActivity.this, R.string.message_notify_google_play_not_install, Toast.LENGTH_LONG).show();
    }
  }
  /**
   * The picture chosen from the public chat (ActionUtil.selectPhotoToSend: camera 555, gallery 444)
   * is sent to the public room.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returns early for a cancelled result or for any request code other than the two photo codes.
    if (resultCode != RESULT_OK || (requestCode != LaunchUtil.REQUEST_TAKE_PHOTO && requestCode != 444)) return;
    Uri uri = LaunchUtil.getPhoto(requestCode, data);
    if (uri != null) ActionUtil.sendPhotoToPublicNoAds(uri);
  }
  //-------------------------------------------------------------------------------------------------------
  /**ViewPager controller*/
  private void initViewpager(BottomBarController bottomBarController){
    // getItem returns the controller's existing fragment instances, so the pager and the
    // controller share the same objects.
    binding.vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int i) { return bottomBarController.getFragments()[i]; }
      @Override public int getCount() { return bottomBarController.getFragments().length; }
      @Override public CharSequence getPageTitle(int position) {
        try {
          // A position outside the titles array, or a string that fails to load, falls into the
          // catch and gives an empty title.
          return getString(bottomBarController.getTitles()[position]);
        }catch (Exception e){
          return "";
        }
      }
    });
    // The limit equals the page count and applies on each side of the current page, so all five
    // pages stay alive off screen.
    binding.vp.setOffscreenPageLimit(bottomBarController.getFragments().length);
  }
  //---------------------------------------------------------------------------------------------------------
  /**Nav controller*/
  private void initNavigationDraw() {
    NavigationController navigationController = new NavigationController(MainActivity.this, binding);
    navigationController.init();
  }
  //---------------------------------------------------------------------------------------------------------
  @Override public void onBackPressed() {
    // super is not called, so back never closes the screen directly. The activity finishes only
    // through item 0, and dismissing the dialog leaves it open.
    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
    builder.setItems(R.array.exit_dialog_items, (dialog, which) -> {
      // Indices follow the order of exit_dialog_items; any index outside 0 to 3 does nothing.
      switch (which){
        case 0: onYesClick(); break;
        case 1: onShareClick(); break;
        case 2: onDanhGiaClick(); break;
        case 3: onAppClick(); break;
      }
    });
    builder.show();
  }

  /**
   * Opens the same store link as actionDanhGiaClick but goes through LaunchUtil.start. The catch
   * only runs if that call lets ActivityNotFoundException escape.
   */
  public void onDanhGiaClick() {
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      LaunchUtil.start(this,intent);
    }catch (ActivityNotFoundException e){
      Toast.makeText(MainActivity.this, R.string.message_notify_google_play_not_install, Toast.LENGTH_LONG).show();
    }
  }

  public void onYesClick() {
    finish();
  }

  public void onShareClick() {
    ActionUtil.actionSend(MainActivity.this,
            getString(R.string.app_name)+"https://play.google.com/store/apps/details?id="+getPackageName());
  }

  public void onAppClick() {
    // Selecting this bottom bar item triggers BottomBarController's item listener, which moves the
    // pager to page 4.
    binding.botBar.setSelectedItemId(R.id.more_app);
  }
}
