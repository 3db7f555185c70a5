/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * a line drawn between a parent and a child.
 */
package com.dorvalin.treeview.ILu4e28u4e28l;

public abstract class IL1Iii_2 {
    public abstract void draw(com.dorvalin.treeview.Llu4e281.IL1Iii_2 drawInfo);
}
