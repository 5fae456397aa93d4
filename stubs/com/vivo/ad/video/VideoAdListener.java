package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's rewarded video callback, not the SDK. */
public interface VideoAdListener {
    void onAdLoad();

    void onFrequency();

    void onRequestLimit();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoCompletion();

    void onVideoError(String msg);

    void onRewardVerify();

    void onVideoCached();

    void onNetError(String msg);
}
