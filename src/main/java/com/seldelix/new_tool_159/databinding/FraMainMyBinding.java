/*
 * Typed references for five row layouts and a switch, with one click listener that
 * FraMainMyBindingImpl attaches to all five rows; the switch gets no listener from this binding.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMineAboutUs;
    @NonNull
    public final LinearLayout llMineMessage;
    @NonNull
    public final LinearLayout llMineTiaokuan;
    @NonNull
    public final LinearLayout llMineYinsi;
    @NonNull
    public final LinearLayout llYinsiSetting;
    @NonNull
    public final Switch stGxh;

    /**
     * One listener is shared by every row, so the handler must tell the rows apart, for example by
     * view id.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * Each view is passed in already cast from the subclass's bindings array and stored in a final
     * field that never changes afterwards.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llMineAboutUs, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llYinsiSetting, Switch stGxh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
