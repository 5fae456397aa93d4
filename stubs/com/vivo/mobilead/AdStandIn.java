package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK, not the SDK: what its stand-in ads share. Callbacks come on the
 * main thread after the call returns; what shows is a solid placeholder with the ad kind's word.
 */
public final class AdStandIn {
    private static final String TAG = "AdStandIn";
    /** The no-fill switch, set only by tests: while it is on, every load fails. */
    public static boolean noFill;

    private AdStandIn() {
    }

    /** Why a load with these params fails, or null when it fills; decided when the load is called. */
    public static VivoAdError loadError(Object params) {
        return params == null ? new VivoAdError(1, "ad params are null") : noFill ? new VivoAdError(2, "no fill") : null;
    }

    public static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static <T extends TextView> T placeholder(T view, String word, int color) {
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    public static void shown(String word) {
        Log.i(TAG, word + " shown");
    }

    /** Shows the placeholder in a dialog whose dismissal is the close. */
    public static Dialog dialog(Activity activity, String word, int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(new TextView(activity), word, color));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        shown(word);
        return dialog;
    }
}
