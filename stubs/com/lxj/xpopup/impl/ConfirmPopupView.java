/*
 * Stand-in for XPopup's ConfirmPopupView and InputConfirmPopupView (com.lxj.xpopup, not served): a
 * title, a text, an input box when given a text to start from, and the buttons 取消 and 确定. 确定
 * hands the typed text on and closes; 取消 only closes.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.function.Consumer;

public class ConfirmPopupView extends CenterPopupView {
    private final String title;
    private final String text;
    private final String input;
    private final Consumer<String> onConfirm;

    public ConfirmPopupView(Context context, String title, String text, String input, Consumer<String> onConfirm) {
        super(context);
        this.title = title;
        this.text = text;
        this.input = input;
        this.onConfirm = onConfirm;
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // In this stub the padding and the 720 minimum width are raw pixels, so the box does not
        // scale with screen density, unlike XPopup, whose confirm popup takes dp sizes from its
        // layouts.
        box.setPadding(48, 48, 48, 24);
        box.setMinimumWidth(720);
        if (!TextUtils.isEmpty(title)) {
            box.addView(text(title, 18, "#222222"));
        }
        box.addView(text(text, 16, "#444444"));
        EditText inputBox = new EditText(getContext());
        if (input != null) {
            inputBox.setText(input);
            box.addView(inputBox);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = text("取消", 16, "#888888");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = text("确定", 16, "#FF8137");
        confirm.setOnClickListener(v -> {
            onConfirm.accept(inputBox.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        return box;
    }

    private TextView text(String words, int size, String color) {
        TextView view = new TextView(getContext());
        view.setText(words);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
