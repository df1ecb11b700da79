/*
 * Shows a long Snackbar with the given string resource over the activity's content view, and does
 * nothing for a null activity.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.Snakbar;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtil {
    public static void showSnackbar(Activity activity, int resource) {
        if (activity == null) return;

        final View rootView = activity.findViewById(android.R.id.content);

        Snackbar.make(rootView , resource, Snackbar.LENGTH_LONG).show();
    }
}
