/*
 * Acts as a DataSink that pairs one TreeViewContainer with a fixed float. It passes both, with
 * each incoming NodeEvent, to TreeViewActions.setContentScale.
 */
package com.dorvalin.treeview.callbacks;

import com.dorvalin.treeview.stream.DataSink;
import com.dorvalin.treeview.stream.NodeEvent;
import com.dorvalin.treeview.stream.SinkDispatcher;
import com.dorvalin.treeview.TreeViewContainer;

import java.io.Serializable;

public final class FloatValueCallback implements DataSink, Serializable {
    public final TreeViewContainer container;
    /**
     * Set once at construction, so every event this sink receives uses the same scale.
     */
    public final float value;

    public FloatValueCallback(TreeViewContainer container, float value) {
        this.container = container;
        this.value = value;
    }

    @Override
    public void finish() {
        SinkDispatcher.release(this);
    }

    @Override
    public final void next(Object object) {
        TreeViewActions.setContentScale(container, value, (NodeEvent) object);
    }
}
