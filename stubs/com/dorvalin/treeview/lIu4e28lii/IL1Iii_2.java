/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served), under the names its callers use:
 * dp to pixels.
 */
package com.dorvalin.treeview.lIu4e28lii;

import android.content.Context;

public class IL1Iii_2 {
    public static int IL1Iii(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
