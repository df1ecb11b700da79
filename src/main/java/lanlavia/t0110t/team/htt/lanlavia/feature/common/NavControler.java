package lanlavia.t0110t.team.htt.lanlavia.feature.common;

import android.app.Activity;
import android.content.Intent;

import lanlavia.t0110t.team.htt.lanlavia.feature.login.LoginActivity;

/**
 * Screen-to-screen moves that several screens share.
 */
public class NavControler {

    /**
     * Opens the sign-in screen on a cleared back stack, so back does not return to the signed-out screen.
     */
    public void goToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK only has effect together with NEW_TASK. Together they drop every activity in
        // the task before login starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
