/*
 * Shows one picture at full size: startViewImage puts the url into the intent, and onCreate loads
 * it into the layout's image view through GlideUtil.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityImageBinding;
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;

/**
 * A chat picture, full size.
 */
public class ViewImageActivity extends AppCompatActivity {
    private static final String KEY_URL = "KEY_URL";

    public static void startViewImage(AppCompatActivity activity, String url) {
        Intent intent = new Intent(activity, ViewImageActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        // getStringExtra returns null when the activity was started without the extra, and that
        // null goes straight to GlideUtil.
        GlideUtil.display(getIntent().getStringExtra(KEY_URL), binding.image);
    }
}
