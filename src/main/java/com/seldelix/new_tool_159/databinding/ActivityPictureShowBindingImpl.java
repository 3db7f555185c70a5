/*
 * Binds the picture screen. mapBindings fills three slots (root, title bar include, image), and
 * the constructor casts them into the parent's fields. The click listener is stored when set and
 * handed to the included title bar during executeBindings. Bit 0x1 marks a listener change and bit
 * 0x2 marks a full invalidation, and either one triggers the handoff.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureShowBindingImpl extends ActivityPictureShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root, the title bar include directly under it in slot 1, and
        // img in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.keci.drawio.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.keci.drawio.R.id.img, 2);
    }

    public ActivityPictureShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPictureShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes first because it is the parent's first parameter, even though its slot
        // is 2.
        super(bindingComponent, root, 0
            , (com.seldelix.new_tool_159.widget.view.FullScreenImageView) bindings[2]
            , (com.seldelix.new_tool_159.databinding.LayoutTitleBinding) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the invalidation bit, which still makes executeBindings reapply a
                // stored listener.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Stores the listener and raises bit 0x1; the title bar receives it only on the scheduled
     * rebind.
     */
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a listener set during this pass raises
        // a fresh bit for a later pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, and setting a listener makes them 0x3; 0x3 & 0x3
        // is non-zero, so a non-null listener goes to the title bar. A null listener is not passed
        // on.
        if ((dirtyFlags & 0x3L) != 0 && mOnClickListener != null) {
            this.include.setOnClickListener(mOnClickListener);
        }
        // Runs the title bar's pending bindings within this pass.
        include.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
