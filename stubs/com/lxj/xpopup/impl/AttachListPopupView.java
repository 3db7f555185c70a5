/*
 * Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, not served): a list of words, with their
 * icons where given, below the view it is attached to; a tap reports the item and closes the list.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] items;
    private final int[] icons;
    private final OnSelectListener listener;

    public AttachListPopupView(Context context, String[] items, int[] icons, OnSelectListener listener) {
        super(context);
        this.items = items;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setTextColor(Color.parseColor("#222222"));
            item.setTextSize(16);
            // In this stub the padding is in raw pixels, so list items are the same pixel size on
            // every screen density, unlike XPopup, whose list items take dp sizes from its
            // layouts.
            item.setPadding(48, 32, 96, 32);
            if (icons != null && i < icons.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[i], 0, 0, 0);
            }
            final int position = i;
            item.setOnClickListener(v -> {
                listener.onSelect(position, items[position]);
                dismiss();
            });
            list.addView(item);
        }
        return list;
    }
}
