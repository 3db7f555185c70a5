/*
 * Exposes a screen's included title bar and content text view, both set once by the constructor.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserPravicyOrAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final TextView tvContent;

    /**
     * Receives the include binding and the text view found during mapping.
     */
    protected ActivityUserPravicyOrAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTitleBinding include, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tvContent = tvContent;
    }
}
