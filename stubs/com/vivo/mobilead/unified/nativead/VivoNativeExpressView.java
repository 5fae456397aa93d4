package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in for the vivo ad SDK's native express view, not the SDK: a green placeholder that closes when tapped. */
public class VivoNativeExpressView extends TextView {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        AdStandIn.placeholder(this, "Native ad", 0xFF2E7D32);
        setOnClickListener(v -> {
            listener.onAdClick(this);
            listener.onAdClose(this);
        });
    }

    /**
     * The listener is stored but never called in this stub, unlike the SDK, which reports video
     * events to it.
     */
    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdStandIn.shown("Native ad");
        listener.onAdShow(this);
    }
}
