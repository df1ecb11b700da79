package lanlavia.t0110t.team.htt.lanlavia.feature.profile;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;

import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

// TODO skeleton: written by the issue that owns this screen.
public class ViewProfileActivity extends AppCompatActivity {
    public static void startThis(Activity activity, User user) {
    }
}
