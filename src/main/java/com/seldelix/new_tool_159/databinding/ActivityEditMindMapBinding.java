/*
 * Exposes the mind map editor's included title bar and tree view container, plus a click listener
 * variable that subclasses must store and pass on.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvalin.treeview.TreeViewContainer;

public abstract class ActivityEditMindMapBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final TreeViewContainer treeView;

    /**
     * Holds the last listener given to setOnClickListener and stays null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    protected ActivityEditMindMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTitleBinding include, TreeViewContainer treeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.treeView = treeView;
    }

    /**
     * Implementations store the listener and schedule a rebind that hands it on.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
