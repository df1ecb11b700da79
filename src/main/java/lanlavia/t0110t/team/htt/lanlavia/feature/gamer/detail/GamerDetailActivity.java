package lanlavia.t0110t.team.htt.lanlavia.feature.gamer.detail;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;

import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

// TODO skeleton: written by the issue that owns this screen.
public class GamerDetailActivity extends AppCompatActivity {
    public static void startThis(Activity activity, GamerModel gamer) {
    }
}
