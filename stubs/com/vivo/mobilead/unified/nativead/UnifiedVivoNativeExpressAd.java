package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's native express ad, not the SDK: a load hands on one placeholder view. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onAdReady(new VivoNativeExpressView(activity, listener));
            }
        });
    }
}
