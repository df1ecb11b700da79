package lanlavia.t0110t.team.htt.lanlavia.feature.login;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton: written by the issue that owns this screen.
public class LoginActivity extends AppCompatActivity {
}
