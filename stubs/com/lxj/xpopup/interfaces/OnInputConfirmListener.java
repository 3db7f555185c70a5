/*
 * Stand-in for XPopup (com.lxj.xpopup, not served): the listener for the confirm button of an input
 * popup: the text typed.
 */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
