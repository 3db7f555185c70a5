/*
 * Builds a dialog holding one switch that starts from AdManager's current personalised-ads flag
 * and writes each toggle back to AdManager immediately; the confirm button only closes the dialog.
 */
package com.viterbi.common.util;

import android.app.Activity;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.basecore.AdManager;

/**
 * A small dialog with the privacy setting the app has: whether ads may be personalised.
 */
public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        Switch personalized = new Switch(activity);
        personalized.setText("个性化广告推荐");
        // The state is set before the listener is attached, so this initial setChecked does not
        // write the old value back to AdManager.
        personalized.setChecked(AdManager.getInstance().isPersonalizedEnabled(activity));
        personalized.setOnCheckedChangeListener((button, isChecked) ->
                AdManager.getInstance().setPersonalizedEnabled(activity, isChecked));
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setView(personalized)
                .setPositiveButton("确定", null)
                .show();
    }
}
