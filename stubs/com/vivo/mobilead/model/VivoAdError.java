package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK, not the SDK: the error of the older ad API. */
public class VivoAdError {
    private final int errorCode;
    private final String errorMsg;

    public VivoAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
