/* Stand-in for com.nt.googleplaysearch's SearchView (library not identified, not served): a plain android.widget.SearchView. */
package com.nt.googleplaysearch.views;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
