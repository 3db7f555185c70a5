/*
 * Shows a short toast through the application instance, so it works without an activity but needs
 * VTBApplication.onCreate to have run first.
 */
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
