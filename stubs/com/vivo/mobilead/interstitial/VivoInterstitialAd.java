/*
 * The load outcome is decided locally and posted to the main thread instead of being requested
 * from the ad server.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo ad SDK's older interstitial, not the SDK: a purple placeholder in a dialog. */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        com.vivo.mobilead.unified.base.VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (error != null) {
                listener.onAdFailed(new VivoAdError(error.getCode(), error.getMsg()));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        AdStandIn.dialog(activity, "Interstitial", 0xFF6A1B9A, listener::onAdClosed);
        listener.onAdShow();
    }
}
