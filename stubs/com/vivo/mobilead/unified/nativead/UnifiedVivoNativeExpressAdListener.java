package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK's callback, not the SDK. */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView vivoNativeExpressView);

    void onAdFailed(VivoAdError adError);

    void onAdClick(VivoNativeExpressView vivoNativeExpressView);

    void onAdClose(VivoNativeExpressView vivoNativeExpressView);

    void onAdShow(VivoNativeExpressView vivoNativeExpressView);
}
