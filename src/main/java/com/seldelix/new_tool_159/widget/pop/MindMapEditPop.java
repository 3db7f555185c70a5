/*
 * Attach-style XPopup whose content is the mind-map edit layout; it adds no behavior beyond
 * supplying that layout.
 */
package com.seldelix.new_tool_159.widget.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.keci.drawio.R;
import com.lxj.xpopup.core.AttachPopupView;

public class MindMapEditPop extends AttachPopupView {
    public MindMapEditPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mind_map_edit;
    }
}
