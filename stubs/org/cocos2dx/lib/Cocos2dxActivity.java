package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Stand-in for the Cocos2d-x engine's activity, not the engine: it makes the view from
 * onCreateView() the content. No GL thread runs here, so GL tasks go to the main thread's queue.
 */
public abstract class Cocos2dxActivity extends Activity {

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public void runOnGLThread(Runnable task) {
        new Handler(getMainLooper()).post(task);
    }
}
