package lanlavia.t0110t.team.htt.lanlavia.feature.admin;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton: written by the issue that owns this screen.
public class AdminActivity extends AppCompatActivity {
}
