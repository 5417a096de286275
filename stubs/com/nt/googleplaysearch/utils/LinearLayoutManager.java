/* Stand-in for com.nt.googleplaysearch's LinearLayoutManager (library not identified, not served): RecyclerView's vertical LinearLayoutManager. */
package com.nt.googleplaysearch.utils;

import android.content.Context;

public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
