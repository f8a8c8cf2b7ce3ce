/*
 * Drives UnityPlayerActivity under Robolectric, building a fresh, fully set-up activity for each
 * test and checking through shadows the intents it starts, the alert dialogs it shows, the views
 * in its content frame, and what the stubbed player and analytics classes log under the tags Unity
 * and UMeng. Log checks compare whole message sequences joined with "|", so they fix both which
 * calls happened and their order.
 */
package com.torralia.wordsearch.wordcookies.word.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kkzap.lib.SDKAgent;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /**
     * Kept beyond setup so a test can step the activity through focus, pause, stop and destroy
     * itself.
     */
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        // setup() carries the activity through create, start and resume, so every expected Unity
        // log below begins with the player's resume entry.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Messages keep the order they were logged in, and a tag with no entries gives an empty
     * string.
     */
    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("|"));
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void starts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertSame(activity.findViewById(android.R.id.content), activity.mUnityPlayer.getParent());
        assertTrue(activity.mUnityPlayer.hasFocus());
    }

    @Test
    public void lifecycleAndInputReachPlayer() {
        activity.onConfigurationChanged(new Configuration());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // A multi-character key event, so the player is expected to receive an ACTION_MULTIPLE key
        // event as well as the ACTION_DOWN one.
        activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        // Stop adds no entry to the expected log, while destroy is expected to quit the player.
        controller.windowFocusChanged(false).pause().resume().pause().stop().destroy();
        // The regex removes everything from the first space of each message up to the next "|",
        // leaving only method names, since event and configuration text varies.
        assertEquals("resume|configurationChanged|injectEvent|injectEvent|injectEvent|injectEvent|windowFocusChanged"
                + "|pause|resume|pause|quit", logs("Unity").replaceAll(" [^|]*", ""));
    }

    @Test
    public void sendEmail() {
        activity.sendEmail("help@example.com");
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        // The subject is expected to end with the running device's Build.MODEL, so it is not a
        // constant.
        assertEquals("WordPuzzles(3.1.3189," + Build.MODEL + ")", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void urlView() {
        activity.urlView("https://example.com/");
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());
    }

    @Test
    public void normalShare() {
        activity.NormalShare("12 words");
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("12 words", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Negative runs first because after the positive click the activity is finishing and would
        // stay so for any later check.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            activity.onBackPressed();
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Runs work the click posted to the main looper before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
        }
    }

    @Test
    public void onlineConfig() {
        // Seeds the preference file the SDKAgent stub reads online parameters from; commit writes
        // it before the reads below.
        activity.getSharedPreferences(SDKAgent.ONLINE_PARAMS, 0).edit().putString("price", "25").commit();
        assertEquals("25", activity.getOnlineConfigParam("price"));
        assertEquals("25", activity.getUMengOnlineConfig("price"));
        assertEquals("", activity.getOnlineConfigParam("bonus"));
    }

    @Test
    public void banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        activity.ShowBanner();
        activity.HideBanner();
        // Child 0 is the player and child 1 is the banner the SDKAgent stub adds.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        activity.ShowBanner();
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        // The second ShowBanner finds the tagged banner again instead of adding another.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void interstitials() {
        activity.ShowInterstitialBegin();
        assertEquals("Interstitial: home", dialogTitle());
        activity.ShowInterstitial();
        assertEquals("Interstitial: success", dialogTitle());
        activity.ShowInterstitialPause();
        assertEquals("Interstitial: pause", dialogTitle());
    }

    @Test
    public void purchase() {
        activity.GooglePlayInit("coins_100,no_ads");
        activity.GooglePlayPurchase("gems");
        // gems is not among the SKUs given to init, so no purchase activity is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Canceled goes first; only the OK result should produce a success message, so the log
        // below holds exactly one.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            activity.GooglePlayPurchase("no_ads");
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, result, null);
        }
        assertEquals("resume|UnitySendMessage ShopItem1.GooglePlaySuccessCallBack(no_ads)", logs("Unity"));
    }

    @Test
    public void payRecord() {
        activity.MyUMPay("1.99", "100", "2");
        // UMGameAgent.pay takes doubles, so the coin string "100" is logged as 100.0 while the
        // source stays the int 2.
        assertEquals("pay 1.99, 100.0, 2", logs("UMeng"));
        // A money string that is not a number is expected to escape MyUMPay as
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> activity.MyUMPay("free", "100", "2"));
    }

    @Test
    public void eventsAndLevels() {
        activity.onEvent("hint", "level 3");
        activity.onEvent("share");
        activity.startLevel("4");
        activity.finishLevel("4");
        activity.failLevel("5");
        // Each call adds one UMeng entry in call order, and the two-argument onEvent appends its
        // label after a space.
        assertEquals("onEvent hint level 3|onEvent share|startLevel 4|finishLevel 4|failLevel 5", logs("UMeng"));
    }
}
