package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.javascript.Launcher.runMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.kbscgjyy.vivo.R;
import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ad jobs, called as the game script calls them, through AppActivity's static methods. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Drains the posted load callbacks so the ads set up at start are showing before a test
        // acts.
        runMainLooper();
    }

    @After
    public void resetStandIns() {
        AdStandIn.noFill = false;
    }

    /** The word on the ad dialog that shows now, or null when none shows. */
    private static String shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return ((TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private static boolean scriptTold() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            // The success call reaches the script only as this bridge log line, so finding the
            // line is the check that the call was sent.
            if (item.msg.equals("evalString cc.videoPlaySuccess();")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bannerShowsHidesAndIsReplacedWhenClosed() {
        ViewGroup strip = activity.findViewById(R.id.rl_banner_bottom);
        AppActivity.hideBanner();
        runMainLooper();
        assertEquals(View.GONE, strip.getVisibility());
        AppActivity.showBanner();
        runMainLooper();
        assertEquals(View.VISIBLE, strip.getVisibility());

        View closed = strip.getChildAt(0);
        closed.performClick();
        runMainLooper();
        strip = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(1, strip.getChildCount());
        assertNotSame(closed, strip.getChildAt(0));
        assertEquals(View.VISIBLE, strip.getChildAt(0).getVisibility());
    }

    @Test
    public void showIconReplacesTheIconAndHideIconRemovesIt() {
        // One icon exists after start; showIcon must swap it for a new one rather than add a
        // second.
        View first = AppActivityTest.icons(activity).get(0);
        AppActivity.showIcon();
        runMainLooper();
        assertEquals(1, AppActivityTest.icons(activity).size());
        assertNotSame(first, AppActivityTest.icons(activity).get(0));
        AppActivity.hideIcon();
        runMainLooper();
        assertEquals(0, AppActivityTest.icons(activity).size());
    }

    @Test
    public void nativeAdFillsTheContainerOneAtATimeAndClosingEmptiesIt() {
        ViewGroup container = activity.findViewById(R.id.fl_container);
        AppActivity.showImage();
        runMainLooper();
        // The second call checks that native ads do not stack: the container must still hold a
        // single child.
        AppActivity.showImage();
        runMainLooper();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
        // No looper run follows the click, so the test requires the container to be emptied inside
        // the click itself.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeAdThatFailsFallsBackToTheInterstitial() {
        AdStandIn.noFill = true;
        AppActivity.showImage();
        // Only one main-looper task runs while no-fill is on, so the test relies on the native
        // ad's load being the only load made in that task. The switch goes off before the rest
        // drains, which lets the fallback interstitial fill.
        shadowOf(getMainLooper()).runOneTask();
        AdStandIn.noFill = false;
        runMainLooper();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildCount());
        assertEquals("Interstitial", shownDialog());
    }

    @Test
    public void videoWatchedToItsEndTellsTheScriptAndClosedEarlyDoesNot() {
        AppActivity.videoPlay();
        // idle runs only the tasks already due and does not advance the clock, so the video dialog
        // is up but its delayed tasks have not run; dismissing it now closes the video early.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().dismiss();
        runMainLooper();
        assertFalse(scriptTold());

        AppActivity.videoPlay();
        // Draining every task, delayed ones included, lets the video reach its end, after which no
        // dialog may remain.
        runMainLooper();
        assertTrue(scriptTold());
        assertEquals(null, shownDialog());
    }

    @Test
    public void videoInterstitialLoadsAndShows() {
        AppActivity.onShowVideoImg();
        runMainLooper();
        assertEquals("Video interstitial", shownDialog());
    }

    @Test
    public void oldApiInterstitialLoadsAndShows() {
        // This interstitial path is reached through an instance method, unlike the other jobs,
        // which are static.
        activity.ShowInsAD();
        runMainLooper();
        assertEquals("Interstitial", shownDialog());
    }
}
