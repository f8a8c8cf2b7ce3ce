/*
 * Application class that installs MultiDex as soon as the base context is attached, right after
 * the BaseApplication step.
 */
package com.torralia.wordsearch.wordcookies.word.free;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.kkzap.lib.BaseApplication;

public class GameApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
