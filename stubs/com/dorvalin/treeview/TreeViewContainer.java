/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the view that shows a tree: a
 * holder per node made and bound through the adapter, laid out by the layout manager, a line drawn for
 * each connection in the coordinates of the node views. Node events reach it through the callbacks: a
 * node's state is recorded, its view follows, and the tree is laid out again. Its content may be
 * scaled (fit window) and is centred then.
 */
package com.dorvalin.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorvalin.treeview.adapter.DrawInfo;
import com.dorvalin.treeview.adapter.TreeViewAdapter;
import com.dorvalin.treeview.adapter.TreeViewHolder;
import com.dorvalin.treeview.callbacks.ContainerCallback;
import com.dorvalin.treeview.callbacks.MapDataCallback;
import com.dorvalin.treeview.layout.RightTreeLayoutManager;
import com.dorvalin.treeview.line.BaseLine;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.NodeState;
import com.dorvalin.treeview.model.TreeModel;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TreeViewContainer extends ViewGroup {
    private final Map<NodeModel<?>, TreeViewHolder<?>> holders = new HashMap<>();
    private final Map<NodeModel<?>, NodeState> nodeStates = new HashMap<>();
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final Matrix contentMatrix = new Matrix();
    private final Matrix touchMatrix = new Matrix();
    private final Rect content = new Rect();
    private TreeViewAdapter adapter;
    private RightTreeLayoutManager layoutManager;
    private TreeViewEditor editor;
    private float scale = 1f;

    public TreeViewContainer(Context context) {
        this(context, null);
    }

    public TreeViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(TreeViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setContainer(this);
        notifyDataSetChanged();
    }

    public TreeViewAdapter getAdapter() {
        return adapter;
    }

    public void setTreeLayoutManager(RightTreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public TreeViewEditor getEditor() {
        if (editor == null) {
            editor = new TreeViewEditor(this);
        }
        return editor;
    }

    private TreeModel model() {
        return adapter == null ? null : adapter.getTreeModel();
    }

    /** Every node of the tree gets a holder and is bound again; holders of nodes no longer in it go. */
    public void notifyDataSetChanged() {
        List<NodeModel<?>> nodes = model() == null ? new ArrayList<>() : TreeModel.subtree(model().getRootNode());
        List<NodeModel<?>> gone = new ArrayList<>(holders.keySet());
        gone.removeAll(nodes);
        onNodes(NodeState.REMOVED, gone);
        onNodes(NodeState.ADDED, nodes);
    }

    /** Records the nodes' new state, then brings their views in line. */
    public void onNodes(NodeState state, List<NodeModel<?>> nodes) {
        List<NodeEvent> events = new ArrayList<>();
        for (NodeModel<?> node : nodes) {
            events.add(new NodeEvent(node));
        }
        SinkDispatcher.dispatch(new MapDataCallback(this, nodeStates, state), events);
        SinkDispatcher.dispatch(new ContainerCallback(this), events);
    }

    public void onNodeChanged(NodeModel<?> node) {
        TreeViewHolder holder = holders.get(node);
        if (nodeStates.get(node) == NodeState.REMOVED) {
            if (holder != null) {
                removeView(holder.getView());
                holders.remove(node);
            }
        } else {
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, node);
                holders.put(node, holder);
                addView(holder.getView());
            }
            adapter.onBindViewHolder(holder);
        }
        requestLayout();
        invalidate();
    }

    /** The scale at which the whole tree fits into the view. */
    public float fitScale() {
        if (content.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        return Math.min((float) getWidth() / content.width(), (float) getHeight() / content.height());
    }

    public void setContentScale(float scale) {
        this.scale = scale;
        requestLayout();
        invalidate();
    }

    public float getContentScale() {
        return scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        content.setEmpty();
        if (layoutManager == null || model() == null || !holders.containsKey(model().getRootNode())) {
            return;
        }
        Map<NodeModel<?>, View> views = new HashMap<>();
        for (Map.Entry<NodeModel<?>, TreeViewHolder<?>> entry : holders.entrySet()) {
            views.put(entry.getKey(), entry.getValue().getView());
        }
        int margin = layoutManager.getSpacePeerToPeer();
        layoutManager.layout(model().getRootNode(), views, margin, margin);
        for (View view : views.values()) {
            content.union(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        content.inset(-margin, -margin);
        contentMatrix.setScale(scale, scale);
        if (scale != 1f) {
            contentMatrix.postTranslate((getWidth() - content.width() * scale) / 2 - content.left * scale,
                    (getHeight() - content.height() * scale) / 2 - content.top * scale);
        }
        contentMatrix.invert(touchMatrix);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(contentMatrix);
        for (TreeViewHolder to : holders.values()) {
            TreeViewHolder from = holders.get(to.getNode().parentNode);
            if (from != null) {
                DrawInfo drawInfo = new DrawInfo(canvas, from, to, paint, path, layoutManager.getSpaceParentToChild());
                BaseLine line = adapter.onDrawLine(drawInfo);
                (line != null ? line : layoutManager.getLine()).draw(drawInfo);
            }
        }
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MotionEvent inContent = MotionEvent.obtain(event);
        inContent.transform(touchMatrix);
        boolean handled = super.dispatchTouchEvent(inContent);
        inContent.recycle();
        return handled;
    }
}
