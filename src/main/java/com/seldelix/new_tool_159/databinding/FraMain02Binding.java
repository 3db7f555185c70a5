/*
 * Holds typed references to the views of one layout (a frame container, a list, three radio
 * buttons and three CicleView views) plus a click listener slot. FraMain02BindingImpl supplies the
 * views and stores the listener.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_159.widget.view.CicleView;

public abstract class FraMain02Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView dataRec;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbThree;
    @NonNull
    public final RadioButton rbTwo;
    @NonNull
    public final CicleView view1;
    @NonNull
    public final CicleView view2;
    @NonNull
    public final CicleView view3;

    /**
     * Written by FraMain02BindingImpl.setOnClickListener, which also marks it dirty for the next
     * rebind.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * Each view argument arrives already cast from the subclass's bindings array and is stored in
     * a final field. _localFieldCount is the number of observable fields the base class tracks,
     * and the subclass passes 0.
     */
    protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container, RecyclerView dataRec, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo, CicleView view1, CicleView view2, CicleView view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dataRec = dataRec;
        this.rbOne = rbOne;
        this.rbThree = rbThree;
        this.rbTwo = rbTwo;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Implementations store the listener and request a rebind; null is accepted.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
