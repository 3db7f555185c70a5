/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): what happened to a node last:
 * added to the tree or removed from it.
 */
package com.dorvalin.treeview.model;

public enum NodeState {
    ADDED, REMOVED
}
