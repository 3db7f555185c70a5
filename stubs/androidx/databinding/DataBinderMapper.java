/*
 * Stand-in for androidx.databinding (data binding's runtime is not served): turns a layout id and its
 * inflated root into the binding class for that layout. The app's DataBinderMapperImpl is the one in use.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
