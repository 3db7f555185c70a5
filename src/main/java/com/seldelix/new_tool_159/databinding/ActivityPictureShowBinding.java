/*
 * Exposes the picture screen's full screen image view and included title bar, plus a click
 * listener variable that subclasses store and pass on.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_159.widget.view.FullScreenImageView;

public abstract class ActivityPictureShowBinding extends ViewDataBinding {
    @NonNull
    public final FullScreenImageView img;
    @NonNull
    public final LayoutTitleBinding include;

    /**
     * Holds the last listener given to setOnClickListener and stays null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityPictureShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FullScreenImageView img, LayoutTitleBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.include = include;
    }

    /**
     * Implementations store the listener and schedule a rebind that hands it on.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
