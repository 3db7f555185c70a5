/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): hands a batch of node events
 * to a sink, then finishes it. A sink takes events until it is released.
 */
package com.dorvalin.treeview.stream;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class SinkDispatcher {
    private static final Set<DataSink> OPEN = Collections.newSetFromMap(new IdentityHashMap<>());

    private SinkDispatcher() {
    }

    public static void dispatch(DataSink sink, List<NodeEvent> events) {
        OPEN.add(sink);
        for (NodeEvent event : events) {
            if (!OPEN.contains(sink)) {
                return;
            }
            sink.next(event);
        }
        sink.finish();
    }

    public static void release(DataSink sink) {
        OPEN.remove(sink);
    }
}
