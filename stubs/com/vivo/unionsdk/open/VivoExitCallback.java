package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's callback, not the SDK. */
public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
