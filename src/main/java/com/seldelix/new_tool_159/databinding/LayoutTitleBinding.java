/*
 * Typed references for a title bar: back, setting and right-hand icons and two text views. It also
 * holds the title text, the right-hand text and the click listener that LayoutTitleBindingImpl
 * writes into those views.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final ImageView ivTitleSetting;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleRight;

    /**
     * Shown in tvTitle after the next rebind; null is passed straight to setText.
     */
    protected String mTitleStr;
    /**
     * Text for tvTitleRight, applied the same way on the next rebind.
     */
    protected String mTitleRight;
    /**
     * One listener shared by the three icons and tvTitleRight; see LayoutTitleBindingImpl.
     */
    protected View.OnClickListener mOnClickListener;

    protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTitleBack, ImageView ivTitleRight, ImageView ivTitleSetting, TextView tvTitle
            , TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleSetting = ivTitleSetting;
        this.tvTitle = tvTitle;
        this.tvTitleRight = tvTitleRight;
    }

    /**
     * Implementations store the value and mark only the title as changed.
     */
    public abstract void setTitleStr(@Nullable String titleStr);

    public abstract void setTitleRight(@Nullable String titleRight);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
