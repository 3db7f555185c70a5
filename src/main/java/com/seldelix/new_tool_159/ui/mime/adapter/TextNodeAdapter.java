/*
 * Supplies node views to the tree view: each node gets the text-node layout, its text, a
 * background chosen by the current theme and a double-tap detector that reports the view and node
 * to a listener. onCreateViewHolder stores the parent's context, which onBindViewHolder later uses
 * for drawables and the detector, so creation must precede binding. The five action icons are
 * hidden on every bind, and no connector line is supplied from here.
 */
package com.seldelix.new_tool_159.ui.mime.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorvalin.treeview.adapter.DrawInfo;
import com.dorvalin.treeview.adapter.TreeViewAdapter;
import com.dorvalin.treeview.adapter.TreeViewHolder;
import com.dorvalin.treeview.line.BaseLine;
import com.dorvalin.treeview.model.NodeModel;
import com.keci.drawio.R;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.seldelix.new_tool_159.entitys.TextEntity;

public class TextNodeAdapter extends TreeViewAdapter<TextEntity> {

    private Context context;

    /**
     * Must be set before any double tap, since the gesture callback calls it without a null check.
     */
    private OnNodeDoubleTapListener listener;

    /**
     * Read in onBindViewHolder, so views already bound keep their background until they are bound
     * again.
     */
    private MindMapTheme theme = MindMapTheme.GREY_FOLD_ARROW;

    public void setListener(OnNodeDoubleTapListener listener) {
        this.listener = listener;
    }

    @Override
    public TreeViewHolder<TextEntity> onCreateViewHolder(@NonNull ViewGroup parent, NodeModel<TextEntity> node) {
        // onBindViewHolder and its gesture detector read context, so it must be set here before any
        // bind.
        context = parent.getContext();
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied by the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.view_text_node, null);
        return new TreeViewHolder<>(view, node);
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder<TextEntity> holder) {
        View view = holder.getView();
        TextView textView = view.findViewById(R.id.text_view);

        textView.setText(holder.getNode().getValue().text);
        // Stays null for the three themes ending in 2, so setBackground clears any background the
        // text view had.
        Drawable drawable = null;

        switch (theme) {
            case GREEN_FOLD_ARROW:
                // 绿色箭头
                drawable = ContextCompat.getDrawable(context, R.drawable.green_node_bg);
                break;
            case GREY_FOLD_ARROW:
                // 灰色箭头
                drawable = ContextCompat.getDrawable(context, R.drawable.grey_node_bg);
                break;
            case PINK_FOLD_ARROW:
                drawable = ContextCompat.getDrawable(context, R.drawable.grey_pink_bg);
                // 粉色箭头
                break;
            case PURPLE_FOLD_ARROW:
                drawable = ContextCompat.getDrawable(context, R.drawable.grey_purple_bg);
                // 紫色箭头
                break;
            case UNDERLINE_FOLD:
                // 下划线
                drawable = ContextCompat.getDrawable(context, R.drawable.underline_node_bg);
                break;
            case RED_UNDERLINE_FOLD:
                // 红色下划线
                drawable = ContextCompat.getDrawable(context, R.drawable.underline_red_bg);
                break;
            case PURPLE_UNDERLINE_FOLD:
                // 紫色下划线
                drawable = ContextCompat.getDrawable(context, R.drawable.underline_purple_bg);
                break;
            case BLUE_UNDERLINE_FOLD:
                // 蓝色下划线
                drawable = ContextCompat.getDrawable(context, R.drawable.underline_blue_bg);
                break;
            case RED_UNDERLINE_FOLD2:
                // 红色下划线2
                break;
            case BLUE_UNDERLINE_FOLD2:
                // 蓝色下划线2
                break;
            case PURPLE_UNDERLINE_FOLD2:
                // 紫色下划线2
                break;
        }
        textView.setBackground(drawable);
        view.findViewById(R.id.node_ellipsis).setVisibility(View.GONE);
        view.findViewById(R.id.node_add_peer).setVisibility(View.GONE);
        view.findViewById(R.id.node_add_child).setVisibility(View.GONE);
        view.findViewById(R.id.node_delete).setVisibility(View.GONE);
        view.findViewById(R.id.node_edit).setVisibility(View.GONE);
        // A new detector and touch listener are made on each bind, each capturing this holder's
        // view and node, so a rebind replaces them.
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 回调双击事件
                listener.onNodeDoubleTap(view, holder.getNode());
                return true;
            }
        });

        // 设置onTouch事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 传递事件给GestureDetector进行处理
                gestureDetector.onTouchEvent(event);
                // Consuming every event gives the detector the full tap sequence it needs to see a
                // double tap, but it also keeps click listeners on this view from firing.
                return true;
            }
        });

    }

    /**
     * Returns null, so this adapter supplies no line of its own.
     */
    @Override
    public BaseLine onDrawLine(DrawInfo drawParams) {
        return null;
    }


    public void setTheme(MindMapTheme theme) {
        this.theme = theme;
    }

    /**
     * Receives the node view and its model when a node is double-tapped.
     */
    public interface OnNodeDoubleTapListener {
        void onNodeDoubleTap(View view, NodeModel<TextEntity> node);
    }
}
