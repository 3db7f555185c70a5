/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the holder of one node's
 * view. getView the view, getNode the node.
 */
package com.dorvalin.treeview.adapter;

import android.view.View;

import com.dorvalin.treeview.model.NodeModel;

public class TreeViewHolder<T> {
    private final View view;
    private final NodeModel<T> node;

    public TreeViewHolder(View view, NodeModel<T> node) {
        this.view = view;
        this.node = node;
    }

    public View getView() {
        return view;
    }

    public NodeModel<T> getNode() {
        return node;
    }
}
