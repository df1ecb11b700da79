/*
 * Builds the settings screen. The notification switch starts from the state stored in
 * PreferenUtil, and each toggle is written straight back. Three rows open links taken from string
 * resources. An AdMob banner and a Facebook Audience Network banner are both built here and
 * handed, with the banner container, to AdUtil.showBaner.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.more.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentSettingBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

/**
 * Settings: the notification switch, the YouTube / fan page / group links and a banner.
 */
public class SettingFragment extends BaseFragment {

    /**
     * Replaced on every onCreateView, so it always points at the view the fragment currently
     * shows.
     */
    private FragmentSettingBinding binding;

    public SettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);

        PreferenUtil preferenUtil = PreferenUtil.getInstant(getContext());
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire a save.
        binding.swNotify.setChecked(preferenUtil.getStateNotification());
        binding.swNotify.setOnCheckedChangeListener((buttonView, isChecked) -> preferenUtil.saveStateNotification(isChecked));

        binding.youtube.setOnClickListener(v -> openLink(R.string.youtube_link));
        binding.fanpage.setOnClickListener(v -> openLink(R.string.fanpage_link));
        binding.group.setOnClickListener(v -> openLink(R.string.group_link));

        // Both banner objects are created each time the view is made, and their ad unit ids come
        // from string resources.
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        com.facebook.ads.AdView adFBView = new com.facebook.ads.AdView(getContext(), getString(R.string.fbad_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        AdUtil.showBaner(adView, adFBView, binding.bannerContainer);
        return binding.getRoot();
    }

    /**
     * Turns a string resource id into an ACTION_VIEW intent for that URL, so the system picks the
     * app that opens it; the launch itself goes through LaunchUtil.start.
     */
    private void openLink(int linkResId) {
        LaunchUtil.start(getActivity(), new Intent(Intent.ACTION_VIEW, Uri.parse(getString(linkResId))));
    }
}
