/*
 * Holds one shared instance that AppActivity calls at setup and at each lifecycle step. Apart from
 * storing or clearing the context and GL view, every method only writes a log line under the
 * SDKWrapper tag. AppActivityTest reads those lines back to check the order of the calls. Both
 * init and setGLSurfaceView set the context, so the later call wins; in the tests the view is set
 * first and init follows.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * Singleton that AppActivity hands its context, its GL view and each lifecycle call. No SDK service
 * stands behind it in this project: it keeps the context and the view until onDestroy and logs
 * each call.
 */
public class SDKWrapper {
    private static final String TAG = "SDKWrapper";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final SDKWrapper INSTANCE = new SDKWrapper();
    /**
     * Package-private so tests in the same package can read the stored context and view directly.
     */
    Context mContext;
    GLSurfaceView mGLSurfaceView;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        Log.d(TAG, "init");
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        mGLSurfaceView = view;
        mContext = context;
        Log.d(TAG, "setGLSurfaceView");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestroy() {
        // The static instance outlives the activity, so clearing both fields here drops its
        // references to the destroyed activity and its view.
        mContext = null;
        mGLSurfaceView = null;
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are logged and the intent is ignored; the lifecycle test expects
        // exactly "onActivityResult 1 2".
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }
}
