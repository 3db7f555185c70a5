/*
 * Connects FraMain02Binding to an inflated layout. A static table maps view ids to slots in a
 * bindings array, and the constructor casts each slot into the matching field. A dirty-flag word
 * records which inputs changed since the last rebind. Setters and invalidateAll set bits and call
 * requestRebind, and executeBindings later reads and clears them under the object's lock.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and ids map to slots 1–8. These slot numbers are the indices
        // the private constructor reads, so the table and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.keci.drawio.R.id.rb_one, 1);
        sViewsWithIds.put(com.keci.drawio.R.id.rb_two, 2);
        sViewsWithIds.put(com.keci.drawio.R.id.rb_three, 3);
        sViewsWithIds.put(com.keci.drawio.R.id.view1, 4);
        sViewsWithIds.put(com.keci.drawio.R.id.view2, 5);
        sViewsWithIds.put(com.keci.drawio.R.id.view3, 6);
        sViewsWithIds.put(com.keci.drawio.R.id.container, 7);
        sViewsWithIds.put(com.keci.drawio.R.id.data_rec, 8);
    }

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an array of 9 entries: the root plus the
        // eight id-mapped views. The count must be one more than the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (rbThree is slot 3 and rbTwo is slot 2), so each
        // cast must follow sViewsWithIds rather than position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.seldelix.new_tool_159.widget.view.CicleView) bindings[4]
            , (com.seldelix.new_tool_159.widget.view.CicleView) bindings[5]
            , (com.seldelix.new_tool_159.widget.view.CicleView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything for binding, so the first rebind runs even though no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the word rather than ORing into it,
                // which drops the all-ones value the field initializer set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is rejected and false tells the caller the
        // variable was not taken.
        return false;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; ORing keeps bits set by other pending
            // changes.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to observe, so no change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every pending bit, so hasPendingBindings returns false until the next setter
            // or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
