/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * a node of the tree: I1I its parent (null at the root), I丨L its value, Ilil its children in order.
 */
package com.dorvalin.treeview.LlLI1;

import java.util.LinkedList;

public class iIu4e28LLL1<T> {
    public iIu4e28LLL1<T> I1I;
    public T I丨L;
    public LinkedList<iIu4e28LLL1<T>> Ilil = new LinkedList<>();

    public iIu4e28LLL1(T value) {
        I丨L = value;
    }

    public T Ilil() {
        return I丨L;
    }

    public void 丨il(T value) {
        I丨L = value;
    }
}
