/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the layout manager that lays a tree out left to right: the root at the left, each node's children in
 * a column to its right, spaceParentToChild (dp) away, peers spacePeerToPeer (dp) apart, each parent
 * in the middle of its children's block. Its line is the one drawn where the adapter gives none.
 */
package com.dorvalin.treeview.lIiu4e28I;

import android.content.Context;
import android.view.View;

import com.dorvalin.treeview.ILu4e28u4e28l.IL1Iii_2;

import java.util.HashMap;
import java.util.Map;

public class iIu4e28LLL1 {
    private final int spaceParentToChild;
    private final int spacePeerToPeer;
    private final IL1Iii_2 line;

    public iIu4e28LLL1(Context context, int spaceParentToChild, int spacePeerToPeer, IL1Iii_2 line) {
        this.spaceParentToChild = com.dorvalin.treeview.lIu4e28lii.IL1Iii_2.IL1Iii(context, spaceParentToChild);
        this.spacePeerToPeer = com.dorvalin.treeview.lIu4e28lii.IL1Iii_2.IL1Iii(context, spacePeerToPeer);
        this.line = line;
    }

    public IL1Iii_2 getLine() {
        return line;
    }

    public int getSpaceParentToChild() {
        return spaceParentToChild;
    }

    public int getSpacePeerToPeer() {
        return spacePeerToPeer;
    }

    /** Lays out the measured views of the tree under root, its top left corner at (left, top). */
    public void layout(com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> root, Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, View> views, int left, int top) {
        Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, Integer> blocks = new HashMap<>();
        blockHeight(root, views, blocks);
        place(root, views, blocks, left, top);
    }

    /** The height of the node's block, itself or its children's column, whichever is taller; kept in blocks. */
    private int blockHeight(com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> node, Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, View> views,
                            Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, Integer> blocks) {
        int children = -spacePeerToPeer;
        for (com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> child : node.Ilil) {
            children += blockHeight(child, views, blocks) + spacePeerToPeer;
        }
        int block = Math.max(views.get(node).getMeasuredHeight(), children);
        blocks.put(node, block);
        return block;
    }

    private void place(com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> node, Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, View> views,
                       Map<com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?>, Integer> blocks, int left, int top) {
        View view = views.get(node);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int block = blocks.get(node);
        int y = top + (block - height) / 2;
        view.layout(left, y, left + width, y + height);
        int children = -spacePeerToPeer;
        for (com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> child : node.Ilil) {
            children += blocks.get(child) + spacePeerToPeer;
        }
        int childTop = top + (block - Math.max(children, 0)) / 2;
        for (com.dorvalin.treeview.LlLI1.iIu4e28LLL1<?> child : node.Ilil) {
            place(child, views, blocks, left + width + spaceParentToChild, childTop);
            childTop += blocks.get(child) + spacePeerToPeer;
        }
    }
}
