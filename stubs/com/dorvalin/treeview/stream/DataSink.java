/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): where a stream of node events
 * goes: each event through next, then finish once.
 */
package com.dorvalin.treeview.stream;

public interface DataSink {
    void next(Object item);

    void finish();
}
