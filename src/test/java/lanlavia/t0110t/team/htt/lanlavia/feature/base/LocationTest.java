/*
 * Checks how MainActivity handles the answer to its location permission request. start builds the
 * activity as a signed-in u1 with a faked GPS fix of 21.0, 105.0 and records the request code, and
 * answer replays the user's reply with that code. A grant must store the fix in App and push it
 * under users/u1, and a denial must leave both empty. distanceShown binds a member row and reads
 * the distance text that results.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static lanlavia.t0110t.team.htt.lanlavia.TestDb.read;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.LayoutInflater;

import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemMemberBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.main.MainActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

/** Job 9: the device location, once the permission is granted, is saved and pushed; distances follow it. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
  /**
   * The order matters: start expects the fine permission to be requested first, and answer sends
   * one result per entry.
   */
  private static final String[] PERMISSIONS = {
          Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
  private MainActivity activity;
  private int requestCode;

  @Before public void start() {
    // A new process, as each test stands for, starts without PreferenUtil's singleton of the last one.
    ReflectionHelpers.setStaticField(PreferenUtil.class, "mInstant", null);
    FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential("u1"));
    Location device = new Location(LocationManager.GPS_PROVIDER);
    device.setLatitude(21.0);
    device.setLongitude(105.0);
    // Robolectric's location manager returns this fix as the last known GPS location; the tests
    // expect exactly these coordinates after a grant.
    shadowOf((LocationManager) App.get().getSystemService(Context.LOCATION_SERVICE))
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(PERMISSIONS[0], request.requestedPermissions[0]);
    // Kept so that answer replies to this same request.
    requestCode = request.requestCode;
  }

  @Test public void aGrantedLocationIsSavedAndPushedAndAMemberShowsItsDistance() {
    shadowOf(App.get()).grantPermissions(PERMISSIONS);
    answer(PackageManager.PERMISSION_GRANTED);
    assertEquals(21.0, App.get().getLocation().getLatitude(), 0);
    assertEquals(105.0, App.get().getLocation().getLongitude(), 0);
    assertEquals("21.0", read("users/u1/latLocation").getValue(String.class));
    assertEquals("105.0", read("users/u1/lngLocation").getValue(String.class));
    // The expected texts pin the format: kilometres with one decimal here, metres with one decimal
    // in the next test.
    assertEquals("1.5 km", distanceShown("21.013489805032393", "105.0"));
  }

  @Test public void distancesInMetresBelowAKilometreAndNotAvailableWithoutALocation() {
    answer(PackageManager.PERMISSION_DENIED);
    assertNull(App.get().getLocation());
    assertNull(read("users/u1/latLocation").getValue(String.class));
    // With no device location the row cannot work out a distance, so it shows N/A.
    assertEquals("N/A", distanceShown("21.013489805032393", "105.0"));

    // A grant given after an earlier denial must still take effect.
    shadowOf(App.get()).grantPermissions(PERMISSIONS);
    answer(PackageManager.PERMISSION_GRANTED);
    assertEquals("250.0 m", distanceShown("21.002248300838733", "105.0"));
    // Missing member coordinates also give N/A, even though the device location is now known.
    assertEquals("N/A", distanceShown(null, null));
  }

  private void answer(int result) {
    // Gives the same result for both permissions, matching the two entries of PERMISSIONS, then
    // idles the main looper so anything the activity posted in reply runs.
    activity.onRequestPermissionsResult(requestCode, PERMISSIONS, new int[] {result, result});
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The distance a member row shows for a member at the given coordinates. */
  private String distanceShown(String lat, String lng) {
    User member = new User();
    member.id = "u2";
    member.latLocation = lat;
    member.lngLocation = lng;
    ItemMemberBinding row = ItemMemberBinding.inflate(LayoutInflater.from(activity));
    row.setUser(member);
    // Runs the binding now, so the distance text is set before it is read below.
    row.executePendingBindings();
    return row.distance.getText().toString();
  }

}
