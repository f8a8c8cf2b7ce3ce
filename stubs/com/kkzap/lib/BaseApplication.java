package com.kkzap.lib;

import android.app.Application;

/** Stand-in for the ad SDK's Application base: a plain Application. */
public class BaseApplication extends Application {
}
