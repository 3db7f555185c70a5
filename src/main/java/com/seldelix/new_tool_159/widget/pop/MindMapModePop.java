/*
 * Centered picker popup whose container children are image options; tapping one borders it in
 * orange and remembers its index, and the buttons report a choice to the registered listener
 * before closing. The highlight state lives in preSelectedIndex, which onChildClick updates and
 * the confirm handler reads. onCreate must look up the views before bindEvent attaches click
 * handlers.
 */
package com.seldelix.new_tool_159.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.keci.drawio.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 　desc   : 选择器
 */
public class MindMapModePop extends CenterPopupView {
    private View cancelView;
    private View confirmView;
    private LinearLayout container;
    private OnIndexSelectedListener listener;
    /**
     * Index of the bordered child; -1 until the first tap.
     */
    private int preSelectedIndex = -1;
    private int selectedColor = Color.parseColor("#FF8137");

    public MindMapModePop(@NonNull Context context) {
        super(context);
    }

    private void bindEvent() {
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Every child of the container must be a RoundedImageView, or this cast throws.
            final RoundedImageView childAt = (RoundedImageView) container.getChildAt(i);
            final int index = i;
            childAt.setOnClickListener(v -> onChildClick(childAt, index));
        }

        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                // Cancel always reports index 0, whatever was highlighted.
                listener.onIndexSelected(0);
            }
            dismiss();
        });

        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                // If no child was tapped, the listener receives -1.
                listener.onIndexSelected(preSelectedIndex);
            }
            dismiss();
        });
    }

    private void initData() {
        container = findViewById(R.id.container);
        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);
    }

    /**
     * Borders the tapped child and clears the previous child's border. Tapping the already
     * selected child keeps it bordered and selected.
     */
    private void onChildClick(RoundedImageView view, int index) {
        if (index != preSelectedIndex) {
            view.setBorderColor(selectedColor);
        }
        if (preSelectedIndex >= 0 && preSelectedIndex != index) {
            RoundedImageView preView = (RoundedImageView) container.getChildAt(preSelectedIndex);
            preView.setBorderColor(Color.TRANSPARENT);
        }
        preSelectedIndex = index;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_mind_map_mode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
        // bindEvent reads the fields set by initData, so this order is required.
        bindEvent();
    }

    /**
     * Optional; with no listener the buttons only dismiss.
     */
    public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }
}
