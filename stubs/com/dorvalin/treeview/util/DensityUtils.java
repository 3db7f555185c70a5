/*
 * Stand-in for the tree view library com.dorvalin.treeview (not served): dp to pixels.
 */
package com.dorvalin.treeview.util;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
