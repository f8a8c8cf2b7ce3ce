package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng's analytics client: the server can't be had, so each event is logged. */
public final class MobclickAgent {

    /**
     * Only logs; Umeng's client reports events to its server.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i("UMeng", "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("UMeng", "onEvent " + eventId + " " + label);
    }
}
