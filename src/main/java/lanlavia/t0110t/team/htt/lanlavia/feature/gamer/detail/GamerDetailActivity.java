/*
 * Shows a GamerModel handed over in the intent by binding it straight into the layout, and loads a
 * native ad into the layout's ad container.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.gamer.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentGamerDetailBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;

/**
 * One gamer's details, with a native ad below them.
 */
public class GamerDetailActivity extends AppCompatActivity {
    private static final String KEY_GAMER = "KEY_GAMER";

    public static void startThis(Activity activity, GamerModel gamer) {
        // A null activity starts nothing.
        if (activity == null) return;
        Intent intent = new Intent(activity, GamerDetailActivity.class);
        intent.putExtra(KEY_GAMER, gamer);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentGamerDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_gamer_detail);
        // The extra is cast back to GamerModel and bound as is; when the extra is absent, null is
        // bound.
        binding.setGamer((GamerModel) getIntent().getSerializableExtra(KEY_GAMER));
        AdUtil.showNativeAd(this, binding.nativeAdContainer);
    }
}
