/*
 * Stand-in for XPopup (com.lxj.xpopup, not served): the listener for the tap on an item of a list
 * popup: its position and text.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
