/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the view that shows a tree: a holder per node made and bound through the adapter, laid out by the
 * layout manager, a line drawn for each connection in the coordinates of the node views. Node events
 * reach it through the callbacks: a node's state is recorded, its view follows, and the tree is laid
 * out again. Its content may be scaled (fit window) and is centred then.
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

import com.dorvalin.treeview.ILu4e28u4e28l.IL1Iii_2;
import com.dorvalin.treeview.LlLI1.Iu4e28iL;
import com.dorvalin.treeview.LlLI1.iIu4e28LLL1;
import com.dorvalin.treeview.Llu4e281.I1I;
import com.dorvalin.treeview.Llu4e281.ILil_2;
import com.dorvalin.treeview.callbacks.ContainerCallback;
import com.dorvalin.treeview.callbacks.MapDataCallback;
import com.dorvalin.treeview.model.NodeState;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TreeViewContainer extends ViewGroup {
    private final Map<iIu4e28LLL1<?>, I1I<?>> holders = new HashMap<>();
    private final Map<iIu4e28LLL1<?>, NodeState> nodeStates = new HashMap<>();
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final Matrix contentMatrix = new Matrix();
    private final Matrix touchMatrix = new Matrix();
    private final Rect content = new Rect();
    private ILil_2 adapter;
    private com.dorvalin.treeview.lIiu4e28I.iIu4e28LLL1 layoutManager;
    private ILL editor;
    private float scale = 1f;

    public TreeViewContainer(Context context) {
        this(context, null);
    }

    public TreeViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(ILil_2 adapter) {
        this.adapter = adapter;
        adapter.setContainer(this);
        notifyDataSetChanged();
    }

    public ILil_2 getAdapter() {
        return adapter;
    }

    public void setTreeLayoutManager(com.dorvalin.treeview.lIiu4e28I.iIu4e28LLL1 layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public ILL getEditor() {
        if (editor == null) {
            editor = new ILL(this);
        }
        return editor;
    }

    private Iu4e28iL model() {
        return adapter == null ? null : adapter.getTreeModel();
    }

    /** Every node of the tree gets a holder and is bound again; holders of nodes no longer in it go. */
    public void notifyDataSetChanged() {
        List<iIu4e28LLL1<?>> nodes = model() == null ? new ArrayList<>() : Iu4e28iL.subtree(model().iI丨LLL1());
        List<iIu4e28LLL1<?>> gone = new ArrayList<>(holders.keySet());
        gone.removeAll(nodes);
        onNodes(NodeState.REMOVED, gone);
        onNodes(NodeState.ADDED, nodes);
    }

    /** Records the nodes' new state, then brings their views in line. */
    public void onNodes(NodeState state, List<iIu4e28LLL1<?>> nodes) {
        List<NodeEvent> events = new ArrayList<>();
        for (iIu4e28LLL1<?> node : nodes) {
            events.add(new NodeEvent(node));
        }
        SinkDispatcher.dispatch(new MapDataCallback(this, nodeStates, state), events);
        SinkDispatcher.dispatch(new ContainerCallback(this), events);
    }

    public void onNodeChanged(iIu4e28LLL1<?> node) {
        I1I holder = holders.get(node);
        if (nodeStates.get(node) == NodeState.REMOVED) {
            if (holder != null) {
                removeView(holder.I1I());
                holders.remove(node);
            }
        } else {
            if (holder == null) {
                holder = adapter.Ilil(this, node);
                holders.put(node, holder);
                addView(holder.I1I());
            }
            adapter.I丨L(holder);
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
        if (layoutManager == null || model() == null || !holders.containsKey(model().iI丨LLL1())) {
            return;
        }
        Map<iIu4e28LLL1<?>, View> views = new HashMap<>();
        for (Map.Entry<iIu4e28LLL1<?>, I1I<?>> entry : holders.entrySet()) {
            views.put(entry.getKey(), entry.getValue().I1I());
        }
        int margin = layoutManager.getSpacePeerToPeer();
        layoutManager.layout(model().iI丨LLL1(), views, margin, margin);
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
        for (I1I to : holders.values()) {
            I1I from = holders.get(to.ILil().I1I);
            if (from != null) {
                com.dorvalin.treeview.Llu4e281.IL1Iii_2 drawInfo = new com.dorvalin.treeview.Llu4e281.IL1Iii_2(canvas,
                        from, to, paint, path, layoutManager.getSpaceParentToChild(), layoutManager.getSpacePeerToPeer());
                IL1Iii_2 line = adapter.l丨Li1LL(drawInfo);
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
