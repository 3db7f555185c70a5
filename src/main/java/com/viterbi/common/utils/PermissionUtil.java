/*
 * Checks every requested permission and answers true at once if all are held; otherwise an
 * optional ConfirmDialog explains first and the system request follows on confirm. The waiting
 * callback sits in one static field until onRequestPermissionsResult, fed the activity's result,
 * matches the request code and passes on whether every permission was granted.
 */
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;

/**
 * Asks for permissions: granted ones answer at once; else the prompt (title, content and, when asked,
 * the description) comes first, then the system's request, whose answer BaseActivity hands on.
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 0x7e;
    /**
     * Set just before the system request goes out and cleared when its answer is handed on; there
     * is one slot, so a newer request's callback takes it over.
     */
    private static PermissionCallback pending;

    private PermissionUtil() {
    }

    public static void requestPermissions(Activity activity, boolean showPrompt, boolean cancelable, String title, String content,
                                          boolean showDescription, String description, PermissionCallback callback, String... permissions) {
        // An empty permissions array leaves granted true, so the callback gets true without any
        // request.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        // The request is deferred so the prompt path and the direct path share it; pending is set
        // only when the system request really goes out, not when the prompt opens.
        Runnable request = () -> {
            pending = callback;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        };
        if (!showPrompt) {
            request.run();
            return;
        }
        // With showDescription the description goes on a new line under the content; otherwise
        // only the content is shown.
        ConfirmDialog prompt = new ConfirmDialog(activity, title, showDescription ? content + "\n" + description : content,
                new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        request.run();
                    }

                    @Override
                    public void cancel() {
                        // Declining the prompt, or cancelling it when it is cancelable, answers
                        // false without asking the system.
                        callback.onResult(false);
                    }
                });
        prompt.setCancelable(cancelable);
        prompt.show();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Answers for another request code, or with no callback waiting, are ignored.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // An empty result array counts as refused; otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // The slot is cleared before the call, so a callback that starts a new request can fill it
        // again.
        PermissionCallback callback = pending;
        pending = null;
        callback.onResult(granted);
    }

    public interface PermissionCallback {
        void onResult(boolean state);
    }
}
