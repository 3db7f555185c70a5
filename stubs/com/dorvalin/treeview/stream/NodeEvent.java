/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): an event about one node of
 * the tree.
 */
package com.dorvalin.treeview.stream;

import com.dorvalin.treeview.model.NodeModel;

public class NodeEvent {
    public final NodeModel<?> node;

    public NodeEvent(NodeModel<?> node) {
        this.node = node;
    }
}
