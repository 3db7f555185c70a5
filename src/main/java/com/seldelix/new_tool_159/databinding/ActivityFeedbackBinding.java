/*
 * Exposes the feedback screen's input field, included title bar and submit text view, all set once
 * by the constructor.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final LayoutTitleBinding include;
    @NonNull
    public final TextView tvSubmit;

    /**
     * The parameter order follows the field order, not the slot order the subclass uses.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etFeedback, LayoutTitleBinding include, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.include = include;
        this.tvSubmit = tvSubmit;
    }
}
