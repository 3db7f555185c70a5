/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the layout manager that lays
 * a tree out left to right: the root at the left, each node's children in a column to its right,
 * spaceParentToChild (dp) away, peers spacePeerToPeer (dp) apart, each parent in the middle of its
 * children's block. Its line is the one drawn where the adapter gives none.
 */
package com.dorvalin.treeview.layout;

import android.content.Context;
import android.view.View;

import com.dorvalin.treeview.line.BaseLine;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.util.DensityUtils;

import java.util.HashMap;
import java.util.Map;

public class RightTreeLayoutManager {
    private final int spaceParentToChild;
    private final int spacePeerToPeer;
    private final BaseLine line;

    public RightTreeLayoutManager(Context context, int spaceParentToChild, int spacePeerToPeer, BaseLine line) {
        this.spaceParentToChild = DensityUtils.dp2px(context, spaceParentToChild);
        this.spacePeerToPeer = DensityUtils.dp2px(context, spacePeerToPeer);
        this.line = line;
    }

    public BaseLine getLine() {
        return line;
    }

    public int getSpaceParentToChild() {
        return spaceParentToChild;
    }

    public int getSpacePeerToPeer() {
        return spacePeerToPeer;
    }

    /** Lays out the measured views of the tree under root, its top left corner at (left, top). */
    public void layout(NodeModel<?> root, Map<NodeModel<?>, View> views, int left, int top) {
        Map<NodeModel<?>, Integer> blocks = new HashMap<>();
        blockHeight(root, views, blocks);
        place(root, views, blocks, left, top);
    }

    /** The height of the node's block, itself or its children's column, whichever is taller; kept in blocks. */
    private int blockHeight(NodeModel<?> node, Map<NodeModel<?>, View> views,
                            Map<NodeModel<?>, Integer> blocks) {
        int children = -spacePeerToPeer;
        for (NodeModel<?> child : node.childNodes) {
            children += blockHeight(child, views, blocks) + spacePeerToPeer;
        }
        int block = Math.max(views.get(node).getMeasuredHeight(), children);
        blocks.put(node, block);
        return block;
    }

    private void place(NodeModel<?> node, Map<NodeModel<?>, View> views,
                       Map<NodeModel<?>, Integer> blocks, int left, int top) {
        View view = views.get(node);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int block = blocks.get(node);
        int y = top + (block - height) / 2;
        view.layout(left, y, left + width, y + height);
        int children = -spacePeerToPeer;
        for (NodeModel<?> child : node.childNodes) {
            children += blocks.get(child) + spacePeerToPeer;
        }
        int childTop = top + (block - Math.max(children, 0)) / 2;
        for (NodeModel<?> child : node.childNodes) {
            place(child, views, blocks, left + width + spaceParentToChild, childTop);
            childTop += blocks.get(child) + spacePeerToPeer;
        }
    }
}
