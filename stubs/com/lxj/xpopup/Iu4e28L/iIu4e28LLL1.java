/*
 * Stand-in for XPopup (com.lxj.xpopup, not served), under the names its callers use: the listener for
 * the confirm button of an input popup: the text typed.
 */
package com.lxj.xpopup.Iu4e28L;

public interface iIu4e28LLL1 {
    void IL1Iii(String text);
}
