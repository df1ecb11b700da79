package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;

// TODO skeleton: written by the issue that owns this screen.
public class PrivateChatActivity extends AppCompatActivity {
    public static void startThis(Activity activity, Room room) {
    }
}
