/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): the adapter between a tree
 * model and the views. onCreateViewHolder makes a node's holder, onBindViewHolder binds it, onDrawLine
 * gives the line for one connection (null: the layout manager's line). setTreeModel sets the tree;
 * notifyDataSetChange tells the view the data changed, and every node is bound again.
 */
package com.dorvalin.treeview.adapter;

import android.view.ViewGroup;

import com.dorvalin.treeview.TreeViewContainer;
import com.dorvalin.treeview.line.BaseLine;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;

public abstract class TreeViewAdapter<T> {
    private TreeModel<T> model;
    private TreeViewContainer container;

    public abstract TreeViewHolder<T> onCreateViewHolder(ViewGroup parent, NodeModel<T> node);

    public abstract void onBindViewHolder(TreeViewHolder<T> holder);

    public abstract BaseLine onDrawLine(DrawInfo drawInfo);

    public void setTreeModel(TreeModel<T> model) {
        this.model = model;
        notifyDataSetChange();
    }

    public TreeModel<T> getTreeModel() {
        return model;
    }

    public void notifyDataSetChange() {
        if (container != null) {
            container.notifyDataSetChanged();
        }
    }

    public void setContainer(TreeViewContainer container) {
        this.container = container;
    }
}
