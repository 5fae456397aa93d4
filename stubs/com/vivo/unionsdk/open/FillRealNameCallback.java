package com.vivo.unionsdk.open;

/** Stand-in for the vivo union SDK's callback, not the SDK. */
public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
