/*
 * Stand-in for the ads SDK's CoreManager (com.viterbi.basecore, not to be had here): shows no ad, so
 * each call leaves the page as it is.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attachContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, String pageKey) {
    }

    public void initActivity(Activity activity) {
    }
}
