/*
 * Typed references for a text node row: five icons (nodeAddChild, nodeAddPeer, nodeDelete,
 * nodeEdit, nodeEllipsis) and its text view. It declares no variables or setters, so callers
 * attach listeners and text directly to these fields.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextNodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nodeAddChild;
    @NonNull
    public final ImageView nodeAddPeer;
    @NonNull
    public final ImageView nodeDelete;
    @NonNull
    public final ImageView nodeEdit;
    @NonNull
    public final ImageView nodeEllipsis;
    @NonNull
    public final TextView textView;

    /**
     * The subclass supplies each view; the fields are final, so they stay fixed for the binding's
     * life.
     */
    protected ViewTextNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView nodeAddChild, ImageView nodeAddPeer, ImageView nodeDelete, ImageView nodeEdit, ImageView nodeEllipsis, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodeAddChild = nodeAddChild;
        this.nodeAddPeer = nodeAddPeer;
        this.nodeDelete = nodeDelete;
        this.nodeEdit = nodeEdit;
        this.nodeEllipsis = nodeEllipsis;
        this.textView = textView;
    }
}
