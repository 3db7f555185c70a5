/*
 * Reads and writes one boolean in a private preferences file, defaulting to false so a fresh
 * install counts as not agreed.
 */
package com.viterbi.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user has agreed to the privacy policy and terms, kept across starts.
 */
public class AgreementPrefs {
    private static final String PREFS = "agreement";
    private static final String KEY_AGREED = "agreed";

    private AgreementPrefs() {
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        // apply() changes the in-memory value at once and writes to disk later, so an isAgreed
        // call right after already sees the new value.
        prefs(context).edit().putBoolean(KEY_AGREED, agreed).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
