package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's callback, not the SDK. */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady(boolean mediaView);

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);
}
