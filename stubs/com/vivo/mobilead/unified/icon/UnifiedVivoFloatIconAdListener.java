package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's callback, not the SDK. */
public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();

    void onAdClick();

    void onAdClose();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);
}
