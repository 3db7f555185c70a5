/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * what a line between a parent (ILil) and a child (iI丨LLL1) draws with: the canvas (IL1Iii), paint
 * (I1I) and path (I丨L) to reuse, the horizontal space between them (Ilil) and the space between peers
 * (l丨Li1LL), in pixels.
 */
package com.dorvalin.treeview.Llu4e281;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class IL1Iii_2 {
    private final Canvas canvas;
    private final I1I<?> from;
    private final I1I<?> to;
    private final Paint paint;
    private final Path path;
    private final int spaceParentToChild;
    private final int spacePeerToPeer;

    public IL1Iii_2(Canvas canvas, I1I<?> from, I1I<?> to, Paint paint, Path path, int spaceParentToChild, int spacePeerToPeer) {
        this.canvas = canvas;
        this.from = from;
        this.to = to;
        this.paint = paint;
        this.path = path;
        this.spaceParentToChild = spaceParentToChild;
        this.spacePeerToPeer = spacePeerToPeer;
    }

    public Canvas IL1Iii() {
        return canvas;
    }

    public I1I<?> ILil() {
        return from;
    }

    public I1I<?> iI丨LLL1() {
        return to;
    }

    public Paint I1I() {
        return paint;
    }

    public Path I丨L() {
        return path;
    }

    public int Ilil() {
        return spaceParentToChild;
    }

    public int l丨Li1LL() {
        return spacePeerToPeer;
    }
}
