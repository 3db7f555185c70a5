/*
 * Centered XPopup that shows the mind-map explanation layout and closes when its confirm view is
 * tapped.
 */
package com.seldelix.new_tool_159.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.keci.drawio.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MindMapExplainPop extends CenterPopupView {
    private View confirmView;

    public MindMapExplainPop(@NonNull Context context) {
        super(context);
    }

    private void bindEvent() {
        confirmView.setOnClickListener(view -> dismiss());
    }

    private void initData() {
        confirmView = findViewById(R.id.confirm);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mind_map_explain;
    }

    @Override
    protected void onCreate() {
        // The content layout is inflated by super.onCreate, so lookups and listeners must follow
        // it, and initData must precede bindEvent.
        super.onCreate();
        initData();
        bindEvent();
    }
}
