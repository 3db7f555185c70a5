/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): a view shown in a full-screen
 * window over the current activity. Its content comes from createContent (the layout getImplLayoutId
 * names), after which onCreate runs. It sits below the view it is attached to, else in the centre; the
 * screen behind is dimmed when asked, and a tap outside the content or Back closes it when allowed.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dim = true;
    public boolean dismissOnOutside = true;
    public View atView;
    private final FrameLayout content;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        content = new FrameLayout(context);
        content.setClickable(true);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (dismissOnOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, false);
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            content.addView(createContent());
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(dismissOnOutside);
            if (dim) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setDimAmount(0.5f);
            }
        }
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.leftMargin = location[0];
            params.topMargin = location[1] + atView.getHeight();
        } else {
            params.gravity = Gravity.CENTER;
        }
        content.setLayoutParams(params);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
