/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * an event about one node of the tree.
 */
package com.dorvalin.treeview.stream;

import com.dorvalin.treeview.LlLI1.iIu4e28LLL1;

public class NodeEvent {
    public final iIu4e28LLL1<?> node;

    public NodeEvent(iIu4e28LLL1<?> node) {
        this.node = node;
    }
}
