/*
 * Imitates Unity's player as a solid-coloured FrameLayout whose methods only log under tag Unity;
 * injectEvent always reports the event handled.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player, which is not rebuilt: a view of one solid colour that
 * logs what the activity hands it.
 */
public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 60, 90));
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void configurationChanged(Configuration newConfig) {
        Log.i(TAG, "configurationChanged " + newConfig);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i(TAG, "windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event) {
        Log.i(TAG, "injectEvent " + event);
        return true;
    }
}
