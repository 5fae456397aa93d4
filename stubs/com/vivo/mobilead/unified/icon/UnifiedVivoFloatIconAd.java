/*
 * Load results come from a posted main-thread task decided by the params and the test switch, not
 * from an ad request; the constructor's activity is ignored, and the icon goes into the activity
 * passed to showAd.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's float icon, not the SDK: a small orange square added to the
 * activity; destroy removes it, and a destroyed icon gets no more callbacks.
 */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;
    private boolean destroyed;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = AdStandIn.loadError(params);
        AdStandIn.later(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                listener.onAdFailed(error);
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (destroyed || iconView != null) {
            return;
        }
        iconView = AdStandIn.placeholder(new TextView(activity), "Icon", 0xFFE65100);
        activity.addContentView(iconView, new FrameLayout.LayoutParams(160, 160, Gravity.END | Gravity.CENTER_VERTICAL));
        AdStandIn.shown("Icon");
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
    }
}
