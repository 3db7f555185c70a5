/*
 * Holds the title, text and listener given at construction and builds the views only when the
 * dialog is first created; each button dismisses the dialog and then calls its listener method. A
 * back press or an outside tap cancels it, which also reaches listener.cancel.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.keci.drawio.R;

/**
 * A title (when there is one), a text, and the buttons 取消 and 确定; either closes it.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String content;
    private final OnDialogClickListener listener;

    public ConfirmDialog(@NonNull Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Routes system cancels such as the back key to the same callback as the cancel button;
        // setCancelable(false) turns them off.
        setOnCancelListener(dialog -> listener.cancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_confirm);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        // A null or empty title hides the title view, leaving only the text.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // dismiss() does not fire the cancel listener, so the button calls listener.cancel
            // itself and it runs once.
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
