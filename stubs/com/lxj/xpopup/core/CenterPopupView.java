/*
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): a popup of the layout
 * getImplLayoutId names, shown in the centre unless attached to a view.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
