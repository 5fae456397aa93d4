package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's rewarded video, not the SDK: a dark placeholder in a dialog that
 * plays for VIDEO_MILLIS of main-looper time, then completes and closes itself. Dismissed before
 * that, the video closes early.
 */
public class VivoVideoAd {
    public static final long VIDEO_MILLIS = 15_000;
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean completed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (error != null) {
                listener.onAdFailed(error.getMsg());
                return;
            }
            listener.onVideoCached();
            listener.onAdLoad();
        });
    }

    public void showAd(Activity activity) {
        long start = SystemClock.uptimeMillis();
        completed = false;
        Dialog dialog = AdStandIn.dialog(activity, "Rewarded video", 0xFF37474F, () -> {
            if (completed) {
                listener.onVideoCloseAfterComplete();
            } else {
                listener.onVideoClose((int) (SystemClock.uptimeMillis() - start));
            }
        });
        listener.onVideoStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                completed = true;
                listener.onVideoCompletion();
                dialog.dismiss();
            }
        }, VIDEO_MILLIS);
    }
}
