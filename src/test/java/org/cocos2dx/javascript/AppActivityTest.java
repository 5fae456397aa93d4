package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Launcher.runMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calmeto.kbscgjyy.vivo.R;
import com.game.shenlanprivacy.PrivacyPolicyActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @After
    public void resetStandIns() {
        // The status loop below leaves the field at 6, which shows no toast, while the start test
        // expects one; putting it back to 5 keeps test order from mattering.
        VivoUnionSDK.realNameStatus = 5;
    }

    private static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        runMainLooper();
        return activity;
    }

    /** The float icons on the activity's screen. */
    static List<View> icons(Activity activity) {
        List<View> icons = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && "Icon".contentEquals(((TextView) child).getText())) {
                icons.add(child);
            }
        }
        return icons;
    }

    private static List<String> sdkWrapperCalls() {
        List<String> calls = new ArrayList<>();
        // SDKWrapper writes one line per call, so the messages in log order are its calls in
        // order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKWrapper")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void startShowsGameBannerIconEmptyNativeContainerAndRealNameToast() {
        AppActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The game's GL view is the first child of the content root, below every layer added after
        // it.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        // The banner strip's parent is pinned to the top-left corner of the content frame.
        assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams()).gravity);

        assertEquals(1, icons(activity).size());

        ViewGroup container = activity.findViewById(R.id.fl_container);
        assertEquals(0, container.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) container.getParent()).getLayoutParams();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, params.width);
        // Full width and 0.6 of the height, truncated to int: on a screen 1281 pixels high, 0.6 ×
        // 1281 = 768.6, so the expected height is 768.
        assertEquals((int) (0.6 * metrics.heightPixels), params.height);
        assertEquals(Gravity.CENTER, params.gravity);

        assertEquals("非vivo手机不支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instanceThatIsNotTaskRootSetsNothingUpAndTearsNothingDown() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        // When the activity is not the task root, AppActivity must build no ad layers, show no
        // toast, and skip SDKWrapper's init at create and onDestroy at destroy.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        runMainLooper();
        assertNull(controller.get().findViewById(R.id.rl_banner_bottom));
        assertNull(controller.get().findViewById(R.id.fl_container));
        assertEquals(0, ShadowToast.shownToastCount());
        controller.destroy();
        assertFalse(sdkWrapperCalls().contains("init"));
        assertFalse(sdkWrapperCalls().contains("onDestroy"));
    }

    @Test
    public void eachRealNameStatusFromZeroToFiveShowsItsOwnToastAndOthersNone() {
        HashSet<String> texts = new HashSet<>();
        // Statuses 0 to 5 must each add exactly one toast, and 6 must add none. For 6 the latest
        // toast text is still the one from 5, so the set stays at six, and six means each shown
        // status had its own text.
        for (int status = 0; status <= 6; status++) {
            VivoUnionSDK.realNameStatus = status;
            int before = ShadowToast.shownToastCount();
            start();
            assertEquals(status <= 5 ? 1 : 0, ShadowToast.shownToastCount() - before);
            texts.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals(6, texts.size());
    }

    @Test
    public void showYinSiOpensThePrivacyPolicyWhichBackCloses() {
        AppActivity activity = start();
        // With activity checks on, Robolectric fails a start whose activity the manifest does not
        // declare, so this also checks the manifest entry.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppActivity.showYinSi();
        runMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records the started intent, so the policy activity is built from it by
        // hand.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        ScrollView scroll = (ScrollView) content.getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backKeyOpensExitDialogWhereCancelStaysAndConfirmFinishes() {
        AppActivity activity = start();
        // The first exit dialog is opened by calling onKeyDown directly; its cancel button must
        // leave the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runMainLooper();
        assertFalse(activity.isFinishing());

        // A key-down sent through dispatchKeyEvent must be consumed without opening a second
        // dialog, which the next check proves by finding the cancelled dialog still the latest.
        // The dialog confirmed below is whichever one is latest after the key-up.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertSame(cancelled, ShadowAlertDialog.getLatestAlertDialog());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleCallbacksReachSdkWrapperWhichDropsContextAndViewOnDestroy() {
        // setup takes the activity through create, start and resume, which the expected list shows
        // as setGLSurfaceView, init, onStart, onResume.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        SDKWrapper wrapper = SDKWrapper.getInstance();
        assertSame(activity, wrapper.mContext);
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), wrapper.mGLSurfaceView);

        // No start step is called after restart, yet the expected list has onStart after
        // onRestart, so the restart step also runs the start callback.
        controller.pause().saveInstanceState(new Bundle()).stop().restart().resume();
        activity.onNewIntent(new Intent());
        activity.onActivityResult(1, 2, null);
        activity.onConfigurationChanged(new Configuration());
        activity.onRestoreInstanceState(new Bundle());
        activity.onBackPressed();
        controller.destroy();
        // The order itself is checked: the view is handed over before init at create, and
        // onDestroy comes last.
        assertEquals(List.of("setGLSurfaceView", "init", "onStart", "onResume", "onPause", "onSaveInstanceState",
                "onStop", "onRestart", "onStart", "onResume", "onNewIntent", "onActivityResult 1 2",
                "onConfigurationChanged", "onRestoreInstanceState", "onBackPressed", "onDestroy"),
                sdkWrapperCalls());
        // The singleton outlives the activity, so these must be null after destroy.
        assertNull(wrapper.mContext);
        assertNull(wrapper.mGLSurfaceView);
    }
}
