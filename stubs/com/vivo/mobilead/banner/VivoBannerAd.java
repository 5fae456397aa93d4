/*
 * Load success comes from the params and the test switch on a posted main-thread task, not from an
 * ad request, and a tap closes the strip where a tap on an SDK banner is an ad click.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner, not the SDK: a blue strip that shows once loaded; a tap
 * closes it and destroy removes it.
 */
public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = AdStandIn.placeholder(new TextView(activity), "Banner", 0xFF1565C0);
        adView.setVisibility(View.GONE);
        adView.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdClosed();
        });
        com.vivo.mobilead.unified.base.VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (error != null) {
                listener.onAdFailed(new VivoAdError(error.getCode(), error.getMsg()));
                return;
            }
            adView.setVisibility(View.VISIBLE);
            listener.onAdReady();
            AdStandIn.shown("Banner");
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
