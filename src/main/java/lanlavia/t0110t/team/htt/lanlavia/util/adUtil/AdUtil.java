/*
 * Shows ads from two networks, AdMob and Facebook Audience Network, with a house ad built from the
 * Firebase Realtime Database "app" node as a fallback. The full-screen interstitials live in the
 * shared App fields mInterAdmob and mInterAdFb. showAdFullScreen shows one of them, and
 * loadInterAd reloads both after a close or a miss; callers learn the outcome through
 * ShowFullScreenAdListener. A banner container starts out holding the house ad and swaps in the
 * AdMob view, or the Facebook view after AdMob fails, once that ad loads. Native ads load,
 * download their media, and then either inflate into a container or go to a LoadNativeAdListener.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.adUtil;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutMyAdBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.log.LogUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.AdPreferenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdUtil {
    public static void showAdFullScreen(Activity activity,ShowFullScreenAdListener fullScreenAdListener){
        try {
            // nextInt returns 0 to count-1, and only 1 and 2 choose a network. With a count of 3,
            // the values 0, 1 and 2 mean no ad, AdMob first, and Facebook first. A count of 0 or
            // less makes nextInt throw, the catch below prints it, and no callback reaches the
            // caller.
            int randomeAd = new Random().nextInt(new AdPreferenUtil().getCountRandomeAd());

            // This wraps the caller's listener so that every close also starts loading both
            // interstitials again, so the next call can find one ready.
            ShowFullScreenAdListener showFullScreenAdListener = new ShowFullScreenAdListener() {
                @Override
                public void onShowAds() {
                    fullScreenAdListener.onShowAds();
                }

                @Override
                public void onCloseAds() {
                    fullScreenAdListener.onCloseAds();
                    loadInterAd(App.mInterAdmob,App.mInterAdFb);
                }

                @Override
                public void dontShowAds() {
                    fullScreenAdListener.dontShowAds();
                }

                @Override
                public void adShowing() {
                    fullScreenAdListener.adShowing();
                }
            };

            // Both listeners are set again on each call and replace the ones set before them.
            // Either network's close then reaches the wrapper's onCloseAds.
            App.mInterAdmob.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    showFullScreenAdListener.onCloseAds();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });

            App.mInterAdFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    showFullScreenAdListener.onCloseAds();
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // A value of 1 tries AdMob first and then Facebook, and 2 tries them the other way
            // round. If neither ad is loaded, both start loading and the caller gets dontShowAds
            // straight away instead of an ad.
            if (randomeAd==1){
                if (App.mInterAdmob.isLoaded()) {
                    App.mInterAdmob.show();
                } else if(App.mInterAdFb.isAdLoaded()) {
                    App.mInterAdFb.show();
                }else {
                    loadInterAd(App.mInterAdmob,App.mInterAdFb);
                    showFullScreenAdListener.dontShowAds();
                }
            }else if (randomeAd==2) {
                if(App.mInterAdFb.isAdLoaded()) {
                    App.mInterAdFb.show();
                }else if (App.mInterAdmob.isLoaded()) {
                    App.mInterAdmob.show();
                }else {
                    loadInterAd(App.mInterAdmob,App.mInterAdFb);
                    showFullScreenAdListener.dontShowAds();
                }
            }else {
                showFullScreenAdListener.dontShowAds();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Starts a fresh load on both networks, AdMob first. Neither call waits for its ad to finish
     * loading.
     */
    public static void loadInterAd(InterstitialAd mInterAdmob, com.facebook.ads.InterstitialAd mInterAdFb) {
        loadInterAdmob(mInterAdmob);
        loadInterFb(mInterAdFb);
    }

    private static void loadInterAdmob(InterstitialAd mInterAdmob) {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterAdmob.loadAd(adRequest);
    }
    private static void loadInterFb(com.facebook.ads.InterstitialAd mInterAdFb) {
        mInterAdFb.loadAd();
    }

    /**
     * A container that already has children is left alone, so calling this twice does not stack
     * banners.
     */
    public static void showBaner(AdView mAdView, com.facebook.ads.AdView mAdFBView, LinearLayout adContainer) {
        if (adContainer==null) return;
        if (adContainer.getChildCount()>0) return;

        adContainer.setBackgroundResource(R.drawable.border_ad_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sets a 2-pixel margin on every side of whichever network banner later replaces the house
        // ad.
        layoutParams.setMargins(2, 2, 2, 2);

        // The house ad goes in first as a placeholder; a network banner that loads removes it.
        inflateAdMyApp(adContainer.getContext(), adContainer);

        if (mAdView!=null){
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Facebook is tried only after AdMob fails, and only when an AdMob view was
                    // passed. With a null mAdView, the house ad stays and neither network loads.
                    if (mAdFBView!=null){
                        mAdFBView.setAdListener(new com.facebook.ads.AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // This clears the house ad and puts in the Facebook banner. A
                                // Facebook error leaves the house ad in place.
                                adContainer.removeAllViews();
                                adContainer.addView(mAdFBView,layoutParams);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        });
                        mAdFBView.loadAd();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The AdMob banner replaces whatever the container holds, which is the house
                    // ad at this point.
                    adContainer.removeAllViews();
                    adContainer.addView(mAdView,layoutParams);
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Adds a house ad to the container without clearing it first. The ad shows one app chosen at
     * random from the Firebase "app" node and opens that app's package name through LaunchUtil
     * when tapped.
     */
    private static void inflateAdMyApp(Context context, ViewGroup adContainer){
        LogUtil.d("show my app");

        // The view is inflated with attachToRoot false and added on the next line, so the binding
        // keeps its own root view.
        LayoutMyAdBinding layoutMyAdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_my_ad, adContainer, false);
        adContainer.addView(layoutMyAdBinding.getRoot());

        layoutMyAdBinding.btInstall.setOnClickListener(v -> {
            AppModel appModel = layoutMyAdBinding.getApp();
            // Both click handlers do nothing until the first snapshot has bound an app.
            if (appModel==null) return;
            LaunchUtil.startByPackageName(context,appModel.getPackagename());
        });
        layoutMyAdBinding.getRoot().setOnClickListener(v -> {
            AppModel appModel = layoutMyAdBinding.getApp();
            if (appModel==null)return;
            LaunchUtil.startByPackageName(context,appModel.getPackagename());
        });

        // While the view is on screen each change to "app" picks a new random entry; the listener is
        // removed when the view leaves the window and added again when it comes back.
        DatabaseReference apps = FirebaseUtil.getDatabase().getReference().child("app");
        ValueEventListener appListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<AppModel> appModelList = new ArrayList<>();
                for (DataSnapshot dataSnapshot :snapshot.getChildren()){
                    AppModel appModel = dataSnapshot.getValue(AppModel.class);
                    appModelList.add(appModel);
                }
                // An empty "app" node keeps the app already bound, or none at all.
                if(appModelList.isEmpty()) return;
                // Each data change draws again. For example, with 4 children nextInt(4) gives an
                // index from 0 to 3.
                AppModel appModel = appModelList.get(new Random().nextInt(appModelList.size()));
                layoutMyAdBinding.setApp(appModel);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        layoutMyAdBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                apps.addValueEventListener(appListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                apps.removeEventListener(appListener);
            }
        });
        // If the view is already attached, the attach callback will not fire for that attach, so
        // the listener is registered here instead.
        if (layoutMyAdBinding.getRoot().isAttachedToWindow()) apps.addValueEventListener(appListener);
    }





    /**
     * This loads a Facebook native ad with its media cached. Once the media has downloaded, the ad
     * is inflated into the container; on any error, the house ad is shown there instead.
     */
    public static void showNativeAd(Context context, ViewGroup nativeAdContainer){
        NativeAd nativeAd = new NativeAd(context,context.getString(R.string.adfb_native_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // This ignores callbacks that come from any ad object other than the one created
                // here.
                if (nativeAd!=ad){
                    return;
                }
                inflateAd(context,nativeAdContainer,nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                inflateAdMyApp(context,nativeAdContainer);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd!=ad){
                    return;
                }
                // Inflating waits for onMediaDownloaded, which this call leads to, so the ad view
                // has its media when it is drawn.
                nativeAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }
    /**
     * Appends the native ad layout to the container without removing what is already there. It
     * fills the text fields from the ad and registers the views that respond to clicks.
     */
    private static void inflateAd(Context context, ViewGroup adContainer,NativeAd nativeAd) {
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad, adContainer, false);
        adContainer.addView(adView);

        // Add the AdChoicesView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view goes in at index 0, ahead of any other children of its container.
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia =  adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody =  adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable; the whole ad
        // view, the media view and the icon go to Facebook for impression and interaction
        // tracking.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Shows an ad only at list positions whose remainder modulo the configured count is 5. With a
     * count of 10, index 15 gives 5 and shows an ad, while index 7 gives 7 and hides the
     * container. With a count of 5 or less the remainder never reaches 5, so the container is
     * always hidden.
     */
    public static void loadRandomNativeAd(Context context, ViewGroup rootAd, NativeAd ads, int index) {
        if (rootAd==null) return;

        try{
            // The container is cleared on every call, so a reused view never keeps the ad from an
            // earlier position.
            rootAd.removeAllViews();
            rootAd.setVisibility(View.VISIBLE);

            if ((index % new AdPreferenUtil().getCountRandomNativeAd())== 5) {
                rootAd.setVisibility(View.VISIBLE);
                // A null native ad falls back to the house ad.
                if (ads == null) {
                    inflateAdMyApp(context, rootAd);
                } else {
                    inflateAd(context, rootAd, ads);
                }
            } else {
                rootAd.setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }

    /**
     * Loads a Facebook native ad and hands it to the listener only after its media has downloaded.
     * On an error the message is only logged, and the listener is never called.
     */
    public static void loadNativeAd(Context context, final LoadNativeAdListener listener) {
        NativeAd nativeAd = new NativeAd(context,context.getString(R.string.adfb_native_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                if (nativeAd!=ad) return;
                LogUtil.d("downloaded(nativeAd) "+nativeAd.getAdBodyText());
                listener.downloaded(nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                LogUtil.d("downloaded(nativeAd) "+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd!=ad) return;
                nativeAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Receives a native ad whose media has already downloaded, ready to pass to
     * loadRandomNativeAd.
     */
    public interface LoadNativeAdListener{
        void downloaded(NativeAd ad);
    }
}
