/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), under the names its callers use: IL1Iii_3 is the
 * builder. ILL: dim the screen behind; 丨il: whether a tap outside or Back closes the popup;
 * L丨1丨1丨I: the view a popup attaches to. It makes a list (IL1Iii), a confirm (I1I), an input
 * (l丨Li1LL, or iI丨LLL1 with the text already filled in) or takes a custom popup (Ilil).
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.Iu4e28L.I1I;
import com.lxj.xpopup.Iu4e28L.Iu4e28iL;
import com.lxj.xpopup.Iu4e28L.iIu4e28LLL1;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

public class IL1Iii_2 {

    public static class IL1Iii_3 {
        private final Context context;
        private boolean dim = true;
        private boolean dismissOnOutside = true;
        private View atView;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        public IL1Iii_3 ILL(boolean dim) {
            this.dim = dim;
            return this;
        }

        public IL1Iii_3 丨il(Boolean dismissOnOutside) {
            this.dismissOnOutside = dismissOnOutside;
            return this;
        }

        public IL1Iii_3 L丨1丨1丨I(View atView) {
            this.atView = atView;
            return this;
        }

        public BasePopupView IL1Iii(String[] items, int[] icons, Iu4e28iL listener) {
            return Ilil(new AttachListPopupView(context, items, icons, listener));
        }

        public BasePopupView I1I(String title, String content, I1I listener) {
            return Ilil(new ConfirmPopupView(context, title, content, null, text -> listener.IL1Iii()));
        }

        public BasePopupView l丨Li1LL(String title, String content, iIu4e28LLL1 listener) {
            return iI丨LLL1(title, content, "", listener);
        }

        public BasePopupView iI丨LLL1(String title, String content, String inputContent, iIu4e28LLL1 listener) {
            return Ilil(new ConfirmPopupView(context, title, content, inputContent, listener::IL1Iii));
        }

        public BasePopupView Ilil(BasePopupView popup) {
            popup.dim = dim;
            popup.dismissOnOutside = dismissOnOutside;
            popup.atView = atView;
            return popup;
        }
    }
}
