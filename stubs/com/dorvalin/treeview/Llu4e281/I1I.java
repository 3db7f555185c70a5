/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the holder of one node's view. I1I the view, ILil the node, IL1Iii the node's depth (0 at the root).
 */
package com.dorvalin.treeview.Llu4e281;

import android.view.View;

import com.dorvalin.treeview.LlLI1.iIu4e28LLL1;

public class I1I<T> {
    private final View view;
    private final iIu4e28LLL1<T> node;

    public I1I(View view, iIu4e28LLL1<T> node) {
        this.view = view;
        this.node = node;
    }

    public View I1I() {
        return view;
    }

    public iIu4e28LLL1<T> ILil() {
        return node;
    }

    public int IL1Iii() {
        int depth = 0;
        for (iIu4e28LLL1<T> parent = node.I1I; parent != null; parent = parent.I1I) {
            depth++;
        }
        return depth;
    }
}
