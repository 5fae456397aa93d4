/*
 * Loads succeed or fail from the params and the test switch on a posted task, not from an ad
 * request. The video dialog reports onVideoStart but never onVideoCompletion.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's unified interstitial, not the SDK: an image (purple) or video
 * (red) placeholder in a dialog.
 */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(boolean video) {
        VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (error != null) {
                listener.onAdFailed(error);
                return;
            }
            if (video && mediaListener != null) {
                mediaListener.onVideoCached();
            }
            listener.onAdReady(video);
        });
    }

    public void showAd() {
        AdStandIn.dialog(activity, "Interstitial", 0xFF6A1B9A, listener::onAdClose);
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        AdStandIn.dialog(activity, "Video interstitial", 0xFFC62828, listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
