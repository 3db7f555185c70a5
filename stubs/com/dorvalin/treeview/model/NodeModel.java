/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): a node of the tree:
 * parentNode its parent (null at the root), value its value, childNodes its children in order.
 */
package com.dorvalin.treeview.model;

import java.util.LinkedList;

public class NodeModel<T> {
    public NodeModel<T> parentNode;
    public T value;
    public LinkedList<NodeModel<T>> childNodes = new LinkedList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
