/*
 * Sends a message to the platform log at debug level under the given tag.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
