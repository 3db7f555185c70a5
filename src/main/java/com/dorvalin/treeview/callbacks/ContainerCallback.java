/*
 * Acts as a DataSink bound to one TreeViewContainer: each incoming value goes to
 * TreeViewActions.Handlers.onNodeChanged, and finish hands this sink to SinkDispatcher.release.
 */
package com.dorvalin.treeview.callbacks;

import com.dorvalin.treeview.stream.DataSink;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;
import com.dorvalin.treeview.TreeViewContainer;

import java.io.Serializable;

public final class ContainerCallback implements DataSink, Serializable {
    public final TreeViewContainer container;

    public ContainerCallback(TreeViewContainer container) {
        this.container = container;
    }

    @Override
    public void finish() {
        SinkDispatcher.release(this);
    }

    @Override
    public final void next(Object object) {
        // A value that is not a NodeEvent throws ClassCastException before the handler runs.
        TreeViewActions.Handlers.onNodeChanged(container, (NodeEvent) object);
    }
}
