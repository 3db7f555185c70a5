/*
 * Acts as a DataSink that holds a container, a Map and a NodeState. It forwards all three, with
 * each incoming NodeEvent, to TreeViewActions.Handlers.putState, and finish passes this sink to
 * SinkDispatcher.release.
 */
package com.dorvalin.treeview.callbacks;

import com.dorvalin.treeview.stream.DataSink;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;
import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.model.NodeState;

import java.io.Serializable;
import java.util.Map;

public final class MapDataCallback implements DataSink, Serializable {
    public final TreeViewContainer container;
    /**
     * Raw Map, so no key or value types are checked here; the same instance is passed on every
     * next call.
     */
    public final Map map;
    public final NodeState state;

    public MapDataCallback(TreeViewContainer container, Map map, NodeState state) {
        this.container = container;
        this.map = map;
        this.state = state;
    }

    @Override
    public void finish() {
        SinkDispatcher.release(this);
    }

    @Override
    public final void next(Object object) {
        TreeViewActions.Handlers.putState(container, map, state, (NodeEvent) object);
    }
}
