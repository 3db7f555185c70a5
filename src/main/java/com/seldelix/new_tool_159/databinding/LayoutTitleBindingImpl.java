/*
 * Applies the title text, the right-hand text and a click listener to the title bar views. Each
 * setter stores its value, sets its own dirty bit (0x1 title, 0x2 right text, 0x4 listener) and
 * requests a rebind. invalidateAll sets 0x8, which every mask includes. executeBindings snapshots
 * and clears the bits, then updates only the views whose bits are present, so repeated setter
 * calls before a pass lead to a single update per view.
 */
package com.seldelix.new_tool_159.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids map to slots 1–5; the private constructor reads these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.keci.drawio.R.id.iv_title_back, 1);
        sViewsWithIds.put(com.keci.drawio.R.id.tv_title, 2);
        sViewsWithIds.put(com.keci.drawio.R.id.iv_title_setting, 3);
        sViewsWithIds.put(com.keci.drawio.R.id.iv_title_right, 4);
        sViewsWithIds.put(com.keci.drawio.R.id.tv_title_right, 5);
    }

    public LayoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the back icon, 2 tvTitle, 3 the setting icon, 4 the right icon and 5 the right
        // text. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            // 0x1 is tested only by the 0x9 mask, so only tvTitle is updated.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setTitleRight(@Nullable String TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            // 0x2 is tested only by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 is tested only by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot under the lock, so setters running during the pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        // 0x9 is the title bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setText(mTitleStr);
        }
        // 0xa = 0x2 | 0x8. Example: if only setTitleRight ran since the last pass, the flags are
        // 0x2. Then 0x2 & 0x9 = 0 skips tvTitle, and 0x2 & 0xa = 2 updates tvTitleRight.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTitleRight.setText(mTitleRight);
        }
        // 0xc = 0x4 | 0x8; a null listener skips all four assignments and leaves any existing
        // listeners in place.
        if ((dirtyFlags & 0xcL) != 0 && mOnClickListener != null) {
            this.ivTitleBack.setOnClickListener(mOnClickListener);
            this.ivTitleSetting.setOnClickListener(mOnClickListener);
            this.ivTitleRight.setOnClickListener(mOnClickListener);
            this.tvTitleRight.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): titleRight
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
