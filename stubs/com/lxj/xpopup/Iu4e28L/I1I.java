/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), under the names its callers use: the listener for
 * the confirm button of a confirm popup.
 */
package com.lxj.xpopup.Iu4e28L;

public interface I1I {
    void IL1Iii();
}
