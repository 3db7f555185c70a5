/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): a line drawn between a parent
 * and a child.
 */
package com.dorvalin.treeview.line;

import com.dorvalin.treeview.adapter.DrawInfo;

public abstract class BaseLine {
    public abstract void draw(DrawInfo drawInfo);
}
