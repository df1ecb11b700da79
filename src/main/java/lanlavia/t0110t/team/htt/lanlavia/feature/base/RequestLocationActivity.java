/*
 * Gets the device location once the location permission is held, and stores it both on the App
 * instance and in the user's database record through FbUserDb. onCreate either takes the location
 * at once, when fine location is already granted, or asks for both location permissions. The
 * answer returns in onRequestPermissionsResult, which takes the location only if the first result
 * is a grant. takeLocation prefers a cached fix from an enabled provider and otherwise asks for
 * one live update.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

/**
 * Asks for the location permission and, once it is granted, saves the device's location and
 * pushes it to the signed-in user's record. Refused, nothing is saved.
 */
public class RequestLocationActivity extends AppCompatActivity {
    /**
     * Request code that ties the permission answer back to this request in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1001;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fine location, at index 0, is checked; a device where only coarse location is
        // granted is asked again.
        if (ActivityCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            takeLocation();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check before
        // reading index 0, which is the fine-location answer.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeLocation();
        }
    }

    /**
     * The lint warning is suppressed because both callers reach this only after a granted check or
     * a granted answer.
     */
    @SuppressLint("MissingPermission")
    private void takeLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null; in that case nothing is saved.
        if (manager == null) return;
        // Enabled providers only, in the order the manager lists them; the first provider with a
        // cached fix wins and the method stops there.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                saveLocation(location);
                return;
            }
        }
        // With no cached fix anywhere, only the first enabled provider is asked for one update,
        // with saveLocation as the listener on the main looper, and the method returns at once.
        // With no enabled provider, nothing happens.
        for (String provider : manager.getProviders(true)) {
            manager.requestSingleUpdate(provider, this::saveLocation, getMainLooper());
            return;
        }
    }

    /**
     * Both stores get the same Location: the in-memory one first, then the push to the user's
     * record.
     */
    private void saveLocation(Location location) {
        App.get().setCurrentLocation(location);
        FbUserDb.pushLocation(location);
    }
}
