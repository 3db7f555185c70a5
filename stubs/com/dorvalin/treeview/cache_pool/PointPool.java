/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): points to reuse while drawing
 * lines.
 */
package com.dorvalin.treeview.cache_pool;

import android.graphics.PointF;

import java.util.ArrayDeque;

public class PointPool {
    private static final ArrayDeque<PointF> FREE = new ArrayDeque<>();

    public static PointF obtain(float x, float y) {
        PointF point = FREE.isEmpty() ? new PointF() : FREE.pop();
        point.set(x, y);
        return point;
    }

    public static void free(PointF point) {
        FREE.push(point);
    }
}
