/*
 * Stand-in for the support library's LinearLayoutManager: the RecyclerView stand-in beside it
 * always lays its rows out in one vertical list, so this only has to exist.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
