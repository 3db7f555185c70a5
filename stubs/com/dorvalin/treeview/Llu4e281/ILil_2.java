/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * the adapter between a tree model and the views. Ilil makes a node's holder, I丨L binds it, l丨Li1LL
 * gives the line for one connection (null: the layout manager's line). I丨iL sets the tree; I1I tells
 * the view the data changed, and every node is bound again.
 */
package com.dorvalin.treeview.Llu4e281;

import android.view.ViewGroup;

import com.dorvalin.treeview.ILu4e28u4e28l.IL1Iii_2;
import com.dorvalin.treeview.LlLI1.Iu4e28iL;
import com.dorvalin.treeview.LlLI1.iIu4e28LLL1;
import com.dorvalin.treeview.TreeViewContainer;

public abstract class ILil_2<T> {
    private Iu4e28iL<T> model;
    private TreeViewContainer container;

    public abstract I1I<T> Ilil(ViewGroup parent, iIu4e28LLL1<T> node);

    public abstract void I丨L(I1I<T> holder);

    public abstract IL1Iii_2 l丨Li1LL(com.dorvalin.treeview.Llu4e281.IL1Iii_2 drawInfo);

    public void I丨iL(Iu4e28iL<T> model) {
        this.model = model;
        I1I();
    }

    public Iu4e28iL<T> getTreeModel() {
        return model;
    }

    public void I1I() {
        if (container != null) {
            container.notifyDataSetChanged();
        }
    }

    public void setContainer(TreeViewContainer container) {
        this.container = container;
    }
}
