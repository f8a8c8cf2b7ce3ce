package com.umeng.analytics.game;

import android.util.Log;

/** Stand-in for Umeng's game analytics: the server can't be had, so each record is logged. */
public final class UMGameAgent {

    private static final String TAG = "UMeng";

    /**
     * Only logs, unlike Umeng's client, which reports records.
     */
    public static void pay(double money, double coin, int source) {
        Log.i(TAG, "pay " + money + ", " + coin + ", " + source);
    }

    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG, "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i(TAG, "failLevel " + level);
    }
}
