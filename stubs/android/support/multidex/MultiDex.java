package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex, which is not served here. The JVM and ART load
 * every class themselves, so there is nothing to install.
 */
public final class MultiDex {

    /**
     * Empty here, unlike the support library, which loads secondary dex files before Lollipop.
     */
    public static void install(Context context) {
    }
}
