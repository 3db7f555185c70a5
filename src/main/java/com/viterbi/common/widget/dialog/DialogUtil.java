/*
 * Builds a ConfirmDialog and shows it at once, for callers that need no handle on the dialog.
 */
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    private DialogUtil() {
    }

    public static void showConfirmDialog(Context context, String title, String content, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
