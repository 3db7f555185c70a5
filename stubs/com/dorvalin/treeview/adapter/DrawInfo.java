/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): what a line between a parent
 * (getFromHolder) and a child (getToHolder) draws with: the canvas, paint and path to reuse, and the
 * horizontal space between them (getSpaceParentToChild), in pixels.
 */
package com.dorvalin.treeview.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class DrawInfo {
    private final Canvas canvas;
    private final TreeViewHolder<?> from;
    private final TreeViewHolder<?> to;
    private final Paint paint;
    private final Path path;
    private final int spaceParentToChild;

    public DrawInfo(Canvas canvas, TreeViewHolder<?> from, TreeViewHolder<?> to, Paint paint, Path path, int spaceParentToChild) {
        this.canvas = canvas;
        this.from = from;
        this.to = to;
        this.paint = paint;
        this.path = path;
        this.spaceParentToChild = spaceParentToChild;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public TreeViewHolder<?> getFromHolder() {
        return from;
    }

    public TreeViewHolder<?> getToHolder() {
        return to;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }

    public int getSpaceParentToChild() {
        return spaceParentToChild;
    }

}
