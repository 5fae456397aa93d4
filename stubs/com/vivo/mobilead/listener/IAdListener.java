package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in for the vivo ad SDK's callback of the older ad API, not the SDK. */
public interface IAdListener {
    void onAdReady();

    void onAdClosed();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdShow();
}
