/*
 * Drives MainActivity under Robolectric after signing in as u1 and pushing a matching user record,
 * then checks the screen's wiring through the activity's data binding. Every test uses the
 * activity built in start(), so the bottom bar, the pager and the drawer belong to one
 * MainActivity. backDialog() presses back again for each choice, so each exit-dialog item is
 * clicked on a freshly shown dialog. Database writes are followed by idle() before anything is
 * asserted.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main;

import static lanlavia.t0110t.team.htt.lanlavia.TestDb.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityMainBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

/** Job 2: bottom bar and pager in step, the drawer, the exit dialog's items, a picture sent from the public chat. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private ActivityMainBinding binding;

  /**
   * The sign-in and the user push come before setup(), so the drawer header can load the u1
   * record; the name assertion later relies on idle() having delivered "Gamer One".
   */
  @Before public void start() {
    FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u1"));
    User user = new User();
    user.id = "u1";
    user.displayName = "Gamer One";
    FbUserDb.pushUser(user);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    binding = activity.binding;
    idle();
  }

  @Test public void barPagerAndDrawerMoveTogether() {
    // The page indexes used here are profile at 2, more_app at 4 and the drawer's chatting entry
    // at 1. A change on any one of the three controls must show up on the other two.
    assertEquals(0, binding.vp.getCurrentItem());
    binding.botBar.setSelectedItemId(R.id.profile);
    assertEquals(2, binding.vp.getCurrentItem());
    binding.vp.setCurrentItem(4);
    assertEquals(R.id.more_app, binding.botBar.getSelectedItemId());
    binding.navView.getMenu().performIdentifierAction(R.id.nav_chatting, 0);
    assertEquals(1, binding.vp.getCurrentItem());
    assertEquals(R.id.chatting, binding.botBar.getSelectedItemId());

    TextView name = binding.navView.getHeaderView(0).findViewById(R.id.facebook_name);
    assertEquals("Gamer One", name.getText().toString());
    // Earlier started activities are cleared, so the null check below proves that the admin entry
    // opened nothing for a user without permission.
    shadowOf(activity).clearNextStartedActivities();
    binding.navView.getMenu().performIdentifierAction(R.id.nav_admin, 0);
    assertEquals("Not permission", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());

    // The activity is destroyed before the user is renamed, and the header view is kept from
    // before. If the header's listener were still attached, the view would show "Gamer Two".
    controller.pause().stop().destroy();
    User renamed = new User();
    renamed.id = "u1";
    renamed.displayName = "Gamer Two";
    FbUserDb.pushUser(renamed);
    idle();
    assertEquals("a destroyed screen's header no longer listens", "Gamer One", name.getText().toString());
  }

  @Test public void exitDialogItems() {
    ListView items = backDialog().getListView();
    // The exit dialog has four items. In the order tested here, index 3 moves the pager to page 4,
    // 1 shares, 2 opens the store page and 0 finishes the activity.
    assertEquals(4, items.getAdapter().getCount());
    items.performItemClick(null, 3, 3);
    assertEquals(4, binding.vp.getCurrentItem());

    shadowOf(activity).clearNextStartedActivities();
    backDialog().getListView().performItemClick(null, 1, 1);
    Intent share = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    // Sharing goes through a chooser, so the shared text is read from the wrapped EXTRA_INTENT and
    // not from the started intent.
    Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

    backDialog().getListView().performItemClick(null, 2, 2);
    // getNextStartedActivity already took the share intent off the queue, so the intent read here
    // is the store intent started by item 2.
    assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
            shadowOf(activity).getNextStartedActivity().getDataString());

    // Item 0 is clicked last because it finishes the activity.
    backDialog().getListView().performItemClick(null, 0, 0);
    assertTrue(activity.isFinishing());
  }

  @Test public void aPicturePickedFromThePublicChatIsSentThere() throws Exception {
    // The picked image is a real cache file holding a few bytes, so the sent message's photo URL
    // can be checked to point at an existing file.
    File picture = new File(activity.getCacheDir(), "picture.jpg");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      out.write(new byte[] {1, 2, 3});
    }
    shadowOf(activity).clearNextStartedActivities();
    ActionUtil.selectPhotoToSend(activity);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    Intent gallery = shadowOf(activity).getNextStartedActivity();
    // The gallery intent is answered with RESULT_OK and the file URI, as if the picker had
    // returned that picture.
    shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    idle();
    // Only the first child under chatting/public is read, so the picture must produce a message
    // there sent as u1.
    Message sent = read("chatting/public").getChildren().iterator().next().getValue(Message.class);
    assertEquals("u1", sent.idSender);
    assertTrue(new File(Uri.parse(sent.photoUrl).getPath()).isFile());
  }

  /**
   * Pressing back shows the exit dialog. The latest dialog is taken to be that dialog, so no other
   * dialog may open between the press and the read.
   */
  private AlertDialog backDialog() {
    activity.onBackPressed();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

}
