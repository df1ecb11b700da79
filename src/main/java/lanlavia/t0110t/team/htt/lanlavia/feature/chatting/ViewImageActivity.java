package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton: written by the issue that owns this screen.
public class ViewImageActivity extends AppCompatActivity {
    public static void startViewImage(AppCompatActivity activity, String url) {
    }
}
