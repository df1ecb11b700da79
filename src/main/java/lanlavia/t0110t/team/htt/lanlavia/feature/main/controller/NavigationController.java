/*
 * Sets up the side drawer: the toolbar toggle, a header kept in step with the signed-in user's
 * record, and menu items that move the main ViewPager, log out, or open the admin screen. Drawer
 * items use the same page indices as BottomBarController, so both lead to the same pages. The
 * signed-in user is read once in init, and both the header listener and the admin check use that
 * value.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.main.controller;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityMainBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.admin.AdminActivity;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.Toast.ToastUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;

public class NavigationController {
  private final MainActivity mainActivity ;
  private final ActivityMainBinding binding;

  public NavigationController(MainActivity mainActivity, ActivityMainBinding binding) {
    this.mainActivity = mainActivity;
    this.binding = binding;
  }

  public void init(){

    DrawerLayout drawerLayout = binding.drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(mainActivity,drawerLayout,binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawerLayout.addDrawerListener(actionBarDrawerToggle);
    // syncState makes the toolbar icon show whether the drawer is open as soon as setup finishes.
    actionBarDrawerToggle.syncState();

    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
    // The header is only filled for a signed-in user. Its listener keeps updating the name and
    // picture whenever the user record changes, until the activity is destroyed.
    if (firebaseUser != null) {
      // The listener that addValueEventListener returns is kept so that the destroy observer can
      // remove exactly this one.
      ValueEventListener headerListener = FbUserDb.findUserByUid(firebaseUser.getUid())
              .addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                  // Any exception while the header is being filled is printed and not thrown
                  // again, so fields set before the failure keep their new values.
                  try {
                    User user = dataSnapshot.getValue(User.class);
                    if (user == null) return;

                    // Only the first header view is filled. A null user or a missing header
                    // returns without changes.
                    View headerView = binding.navView.getHeaderView(0);
                    if (headerView == null) return;

                    TextView textView = headerView.findViewById(R.id.facebook_name);
                    textView.setText(user.displayName);

                    ImageView imageView = headerView.findViewById(R.id.imageView);
                    GlideUtil.displayCover(imageView,user);

                  }catch (Exception e){
                    e.printStackTrace();
                  }
                }
                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
              });
      // Removes the listener through a new query for the same uid, which is the location the
      // header listener was added to.
      mainActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY)
          FbUserDb.findUserByUid(firebaseUser.getUid()).removeEventListener(headerListener);
      });
    }
    binding.navView.setNavigationItemSelectedListener(
            item -> {
              switch (item.getItemId()){
                case R.id.nav_home:{
                  binding.vp.setCurrentItem(0);
                  break;
                }case R.id.nav_profile:{
                  binding.vp.setCurrentItem(2);
                  break;
                }case R.id.nav_gamer:{
                  binding.vp.setCurrentItem(3);
                  break;
                }case R.id.nav_logout:{
                  // Clears the Firebase session and the Facebook login, then opens the login
                  // screen through the activity's NavControler.
                  FirebaseAuth.getInstance().signOut();
                  LoginManager.getInstance().logOut();
                  mainActivity.getNav().goToLogin(mainActivity);
                  break;
                }
                case R.id.nav_more_app:{
                  binding.vp.setCurrentItem(4);
                  break;
                }

                case R.id.nav_chatting:{
                  binding.vp.setCurrentItem(1);
                  break;
                }
                case R.id.nav_admin:{
                  // firebaseUser holds the value read when init ran. If there was no signed-in
                  // user then, this item does nothing.
                  if (firebaseUser == null ) break;
                  // Opens the admin screen only when the uid equals the admin_id string resource;
                  // any other user sees a toast.
                  if (firebaseUser.getUid().equals(mainActivity.getString(R.string.admin_id))){
                    LaunchUtil.start(mainActivity,new Intent(mainActivity, AdminActivity.class));
                  }else {
                    ToastUtil.show(mainActivity,"Not permission");
                  }
                  break;
                }
              }
              // The drawer closes after every item, including ids that no case matches.
              binding.drawerLayout.closeDrawer(GravityCompat.START);
              // Returning false means the drawer menu does not mark the tapped item as selected.
              return false;
            }
    );
  }
}
