/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the editor of a
 * TreeViewContainer's tree. addChildNodes adds children under a parent, removeNode removes a node with
 * its subtree, removeNodeChildren removes a node's children only, focusMidLocation fits the whole tree
 * into the view. Each change reaches the container as node events, and shows at once.
 */
package com.dorvalin.treeview;

import com.dorvalin.treeview.callbacks.FloatValueCallback;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.NodeState;
import com.dorvalin.treeview.model.TreeModel;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class TreeViewEditor {
    private final TreeViewContainer container;

    public TreeViewEditor(TreeViewContainer container) {
        this.container = container;
    }

    private TreeModel model() {
        return container.getAdapter().getTreeModel();
    }

    public void addChildNodes(NodeModel parent, NodeModel... children) {
        model().addNode(parent, children);
        List<NodeModel<?>> added = new ArrayList<>();
        for (NodeModel child : children) {
            added.addAll(TreeModel.subtree(child));
        }
        container.onNodes(NodeState.ADDED, added);
    }

    public void removeNode(NodeModel node) {
        model().remove(node);
        container.onNodes(NodeState.REMOVED, TreeModel.subtree(node));
    }

    public void removeNodeChildren(NodeModel node) {
        List<NodeModel<?>> removed = new ArrayList<>();
        for (Object child : new ArrayList<>(node.childNodes)) {
            model().remove((NodeModel) child);
            removed.addAll(TreeModel.subtree((NodeModel) child));
        }
        container.onNodes(NodeState.REMOVED, removed);
    }

    public void focusMidLocation() {
        NodeModel root = model().getRootNode();
        SinkDispatcher.dispatch(new FloatValueCallback(container, container.fitScale()),
                Collections.singletonList(new NodeEvent(root)));
    }
}
