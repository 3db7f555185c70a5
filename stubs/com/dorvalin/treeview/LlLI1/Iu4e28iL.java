/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the tree model. IL1Iii adds children under a parent; a child that has a parent already moves.
 */
package com.dorvalin.treeview.LlLI1;

import java.util.ArrayList;
import java.util.List;

public class Iu4e28iL<T> {
    private final iIu4e28LLL1<T> root;

    public Iu4e28iL(iIu4e28LLL1<T> root) {
        this.root = root;
    }

    public iIu4e28LLL1<T> iI丨LLL1() {
        return root;
    }

    @SafeVarargs
    public final void IL1Iii(iIu4e28LLL1<T> parent, iIu4e28LLL1<T>... children) {
        for (iIu4e28LLL1<T> child : children) {
            remove(child);
            child.I1I = parent;
            parent.Ilil.add(child);
        }
    }

    /** Takes the node, with its subtree, out from under its parent. */
    public void remove(iIu4e28LLL1<T> node) {
        if (node.I1I != null) {
            node.I1I.Ilil.remove(node);
            node.I1I = null;
        }
    }

    /** The node and all below it, parents before children. */
    public static <T> List<iIu4e28LLL1<T>> subtree(iIu4e28LLL1<T> node) {
        List<iIu4e28LLL1<T>> nodes = new ArrayList<>();
        nodes.add(node);
        for (iIu4e28LLL1<T> child : node.Ilil) {
            nodes.addAll(subtree(child));
        }
        return nodes;
    }
}
