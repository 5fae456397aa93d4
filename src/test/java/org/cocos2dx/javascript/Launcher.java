package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test: the host's part under Robolectric. It creates AppActivity, calls the
 * AppActivity methods named in -Dcalls in order, as the game script would ("back" presses the back
 * key), lets the main looper run after each and prints the app's log. `mvn test` does not run it:
 * mvn -q test -Dtest=Launcher -Dcalls="showBanner videoPlay back"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private AppActivity activity;
    private int printedLogs;
    private int printedToasts;

    @Test
    public void start() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        step("start");
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.equals("back")) {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (!call.isEmpty()) {
                AppActivity.class.getMethod(call).invoke(activity);
            }
            step(call);
        }
    }

    /** Lets the main looper run every task it has, delayed ones and those they post included. */
    static void runMainLooper() {
        do {
            shadowOf(getMainLooper()).runToEndOfTasks();
        } while (!shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero());
    }

    private void step(String call) throws Exception {
        runMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(type, started).setup();
            Log.i("host", "started " + type.getName());
        }
        System.out.println("== " + call);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printedLogs < logs.size(); printedLogs++) {
            System.out.println(logs.get(printedLogs).tag + ": " + logs.get(printedLogs).msg);
        }
        for (; printedToasts < ShadowToast.shownToastCount(); printedToasts++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
