/*
 * Stand-in for XPopup (com.lxj.xpopup, not served): Builder sets up a popup. hasShadowBg: dim the
 * screen behind; dismissOnTouchOutside: whether a tap outside or Back closes the popup; atView: the
 * view a popup attaches to. It makes a list (asAttachList), a confirm (asConfirm), an input
 * (asInputConfirm, with or without the text already filled in) or takes a custom popup (asCustom).
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dim = true;
        private boolean dismissOnOutside = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean dim) {
            this.dim = dim;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnOutside) {
            this.dismissOnOutside = dismissOnOutside;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView asAttachList(String[] items, int[] icons, OnSelectListener listener) {
            return asCustom(new AttachListPopupView(context, items, icons, listener));
        }

        public BasePopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, content, null, text -> listener.onConfirm()));
        }

        public BasePopupView asInputConfirm(String title, String content, OnInputConfirmListener listener) {
            return asInputConfirm(title, content, "", listener);
        }

        public BasePopupView asInputConfirm(String title, String content, String inputContent, OnInputConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, content, inputContent, listener::onConfirm));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dim = dim;
            popup.dismissOnOutside = dismissOnOutside;
            popup.atView = atView;
            return popup;
        }
    }
}
