/*
 * Typed view references for a layout with a frame container, a clear icon, a list and a text view,
 * plus the click listener that FraMain03BindingImpl attaches to the clear icon.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain03Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icClear;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView zwtit;

    /**
     * Set through setOnClickListener; the subclass applies it to icClear on the next rebind when
     * it is non-null.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * The views are passed in already cast by the subclass and kept in final fields for the
     * binding's life.
     */
    protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, ImageView icClear, RecyclerView recycler, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icClear = icClear;
        this.recycler = recycler;
        this.zwtit = zwtit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
