/*
 * Exposes the views of the first main page: a frame layout, a name input, an add icon, a list and
 * a text view named zwtit. It also declares a click listener variable that the subclass attaches
 * to the add icon.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain01Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ImageView icAdd;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView zwtit;

    /**
     * Holds the last listener given to setOnClickListener and stays null until one is set.
     */
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters are in alphabetical field order, so container5 comes first although it has
     * the highest slot in the subclass.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container5, EditText editName, ImageView icAdd, RecyclerView recycler, TextView zwtit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.editName = editName;
        this.icAdd = icAdd;
        this.recycler = recycler;
        this.zwtit = zwtit;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
