/*
 * Grid layout manager that always reports right-to-left layout, so rows fill from the right edge
 * whatever the device's direction. Both constructors pass straight through to GridLayoutManager.
 */
package ir.zenvanex.zenvanex.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class GridLayoutManagerRTL extends GridLayoutManager {
    public GridLayoutManagerRTL(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public GridLayoutManagerRTL(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
