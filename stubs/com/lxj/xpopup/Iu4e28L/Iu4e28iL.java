/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), under the names its callers use: the listener for
 * the tap on an item of a list popup: its position and text.
 */
package com.lxj.xpopup.Iu4e28L;

public interface Iu4e28iL {
    void IL1Iii(int position, String text);
}
