/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): what the callbacks' node
 * events do to the container: a scale for the content, the change of a node's view, a node's state
 * recorded in a map.
 */
package com.dorvalin.treeview.callbacks;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeState;
import com.dorvalin.treeview.stream.NodeEvent;

import java.util.Map;

public final class TreeViewActions {
    private TreeViewActions() {
    }

    public static void setContentScale(TreeViewContainer container, float scale, NodeEvent event) {
        container.setContentScale(scale);
    }

    public static final class Handlers {
        private Handlers() {
        }

        public static void onNodeChanged(TreeViewContainer container, NodeEvent event) {
            container.onNodeChanged(event.node);
        }

        @SuppressWarnings("unchecked")
        public static void putState(TreeViewContainer container, Map map, NodeState state, NodeEvent event) {
            map.put(event.node, state);
        }
    }
}
