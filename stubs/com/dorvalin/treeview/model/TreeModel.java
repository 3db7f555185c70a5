/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the tree model. addNode adds
 * children under a parent; a child that has a parent already moves.
 */
package com.dorvalin.treeview.model;

import java.util.ArrayList;
import java.util.List;

public class TreeModel<T> {
    private final NodeModel<T> root;

    public TreeModel(NodeModel<T> root) {
        this.root = root;
    }

    public NodeModel<T> getRootNode() {
        return root;
    }

    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... children) {
        for (NodeModel<T> child : children) {
            remove(child);
            child.parentNode = parent;
            parent.childNodes.add(child);
        }
    }

    /** Takes the node, with its subtree, out from under its parent. */
    public void remove(NodeModel<T> node) {
        if (node.parentNode != null) {
            node.parentNode.childNodes.remove(node);
            node.parentNode = null;
        }
    }

    /** The node and all below it, parents before children. */
    public static <T> List<NodeModel<T>> subtree(NodeModel<T> node) {
        List<NodeModel<T>> nodes = new ArrayList<>();
        nodes.add(node);
        for (NodeModel<T> child : node.childNodes) {
            nodes.addAll(subtree(child));
        }
        return nodes;
    }
}
