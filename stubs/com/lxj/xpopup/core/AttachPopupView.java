/*
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served): a popup of the layout
 * getImplLayoutId names, shown below the view the builder attaches it to.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
