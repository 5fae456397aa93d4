package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/**
 * Stand-in for the vivo union SDK, not the SDK: no vivo phone runs here, so the real-name status
 * is 5 unless a test sets another; exit asks in a plain dialog.
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    /** Set only by tests. */
    public static int realNameStatus = 5;

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        Log.i(TAG, "fillRealNameInfo -> " + realNameStatus);
        callback.onRealNameStatus(realNameStatus);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i(TAG, "exit dialog shown");
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
