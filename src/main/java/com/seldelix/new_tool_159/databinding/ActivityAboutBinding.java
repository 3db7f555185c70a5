/*
 * Exposes the about screen's included title bar binding and two text views, all set once by the
 * constructor.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvVersion;

    /**
     * Subclasses pass in the views found in the inflated layout; the fields are final and are set
     * only here.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTitleBinding include, TextView tvAppName, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
    }
}
