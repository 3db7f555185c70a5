/*
 * Centered popup for choosing a mind-map theme; child i of the container stands for
 * MindMapTheme.values()[i]. On creation it borders the child of the theme held in the shared
 * LiveData, taps move the border, confirm writes the chosen theme back to that LiveData, and
 * cancel closes without writing. Observers of the LiveData see a change only on confirm.
 */
package com.seldelix.new_tool_159.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.keci.drawio.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_159.entitys.MindMapTheme;

import java.util.Arrays;

/**
 * 　desc   : 选择样式
 */
public class MindMapStylePop extends CenterPopupView {
    private View cancelView;
    private View confirmView;
    private LinearLayout container;
    private int preSelectedIndex = -1;
    private int selectedColor = Color.parseColor("#FF8137");
    /**
     * Shared with the caller, which supplies the starting theme and receives the result.
     */
    private final MutableLiveData<MindMapTheme> themeData;

    public MindMapStylePop(@NonNull Context context, MutableLiveData<MindMapTheme> themeData) {
        super(context);
        this.themeData = themeData;
    }

    private void bindEvent() {
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final RoundedImageView childAt = (RoundedImageView) container.getChildAt(i);
            final int index = i;
            childAt.setOnClickListener(v -> onChildClick(childAt, index));
        }

        // Cancel leaves themeData untouched, even after taps changed the highlight.
        cancelView.setOnClickListener(v -> dismiss());

        confirmView.setOnClickListener(v -> {
            // Click handlers run on the main thread, as LiveData.setValue requires.
            themeData.setValue(MindMapTheme.values()[preSelectedIndex]);
            dismiss();
        });
    }

    private void initData() {
        container = findViewById(R.id.container);
        cancelView = findViewById(R.id.cancel);
        confirmView = findViewById(R.id.confirm);
    }

    private void initView() {
        // themeData must already hold a theme when the popup is created, and the container needs
        // one child per theme in declaration order.
        MindMapTheme theme = themeData.getValue();
        int index = Arrays.asList(MindMapTheme.values()).indexOf(theme);
        preSelectedIndex = index;
        RoundedImageView preView = (RoundedImageView) container.getChildAt(preSelectedIndex);
        preView.setBorderColor(selectedColor);
    }

    /**
     * Same highlighting rule as the mode picker: tapping the selected child again keeps it
     * bordered and selected.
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
        return R.layout.pop_mind_map_style;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
        // initView needs the container from initData and sets preSelectedIndex before any click
        // can change it.
        initView();
        bindEvent();
    }
}
