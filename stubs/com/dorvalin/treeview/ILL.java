/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the editor of a TreeViewContainer's tree. IL1Iii adds children under a parent, I丨L removes a node
 * with its subtree, Ilil removes a node's children only, ILil fits the whole tree into the view. Each
 * change reaches the container as node events, and shows at once.
 */
package com.dorvalin.treeview;

import com.dorvalin.treeview.LlLI1.Iu4e28iL;
import com.dorvalin.treeview.LlLI1.iIu4e28LLL1;
import com.dorvalin.treeview.callbacks.FloatValueCallback;
import com.dorvalin.treeview.model.NodeState;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ILL {
    private final TreeViewContainer container;

    public ILL(TreeViewContainer container) {
        this.container = container;
    }

    private Iu4e28iL model() {
        return container.getAdapter().getTreeModel();
    }

    public void IL1Iii(iIu4e28LLL1 parent, iIu4e28LLL1... children) {
        model().IL1Iii(parent, children);
        List<iIu4e28LLL1<?>> added = new ArrayList<>();
        for (iIu4e28LLL1 child : children) {
            added.addAll(Iu4e28iL.subtree(child));
        }
        container.onNodes(NodeState.ADDED, added);
    }

    public void I丨L(iIu4e28LLL1 node) {
        model().remove(node);
        container.onNodes(NodeState.REMOVED, Iu4e28iL.subtree(node));
    }

    public void Ilil(iIu4e28LLL1 node) {
        List<iIu4e28LLL1<?>> removed = new ArrayList<>();
        for (Object child : new ArrayList<>(node.Ilil)) {
            model().remove((iIu4e28LLL1) child);
            removed.addAll(Iu4e28iL.subtree((iIu4e28LLL1) child));
        }
        container.onNodes(NodeState.REMOVED, removed);
    }

    public void ILil() {
        iIu4e28LLL1 root = model().iI丨LLL1();
        SinkDispatcher.dispatch(new FloatValueCallback(container, container.fitScale()),
                Collections.singletonList(new NodeEvent(root)));
    }
}
