/*
 * Imitates the ad SDK with plain AlertDialogs and a tagged yellow TextView banner, added to the
 * content frame once, then only shown or hidden. getOnlineParam and showInterstitial use the
 * activity last passed to a lifecycle call; absent parameters read as an empty string.
 */
package com.kkzap.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad and online-config SDK, which is not rebuilt: plain dialogs and a banner
 * placeholder instead of ads, and online parameters read from the app's local copy of them.
 */
public final class SDKAgent {

    public static final String ONLINE_PARAMS = "sdk_online_params";
    private static final String BANNER_TAG = "SDKAgent.banner";

    private static Activity current;

    public static void setVersionCheckEnable(boolean enable) {
    }

    public static void onCreate(Activity activity) {
        current = activity;
    }

    public static void onResume(Activity activity) {
        current = activity;
    }

    public static void onPause(Activity activity) {
        current = activity;
    }

    public static void onDestroy(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    public static void showExit(Activity activity, ExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Yes", (dialog, which) -> listener.onExit())
                .setNegativeButton("No", (dialog, which) -> listener.onNo())
                .show();
    }

    public static void exit(Activity activity) {
        activity.finish();
    }

    public static String getOnlineParam(String key) {
        return current.getSharedPreferences(ONLINE_PARAMS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void showBanner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView banner = content.findViewWithTag(BANNER_TAG);
        if (banner == null) {
            banner = new TextView(activity);
            banner.setTag(BANNER_TAG);
            banner.setText("AD");
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.YELLOW);
            content.addView(banner, new FrameLayout.LayoutParams(-1, 150, Gravity.BOTTOM));
        }
        banner.setVisibility(View.VISIBLE);
    }

    public static void hideBanner(Activity activity) {
        View banner = activity.findViewById(android.R.id.content).findViewWithTag(BANNER_TAG);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    public static void showInterstitial(String placement) {
        new AlertDialog.Builder(current)
                .setTitle("Interstitial: " + placement)
                .setPositiveButton("Close", null)
                .show();
    }
}
