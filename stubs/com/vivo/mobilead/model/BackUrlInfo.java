package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK, not the SDK: where the ad's detail page returns to. */
public class BackUrlInfo {
    private final String backUrl;
    private final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
