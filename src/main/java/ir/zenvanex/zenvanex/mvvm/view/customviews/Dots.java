/*
 * A horizontal row of dot views that marks which item of a set is shown, with helpers that step
 * the position forward or back and wrap around at either end.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ir.zenvanex.zenvanex.R;

/**
 * Dot Container for representing position of images
 */
public class Dots extends LinearLayout {

    /**
     * No code here changes it; it is set from outside and read by the two position helpers.
     */
    public int selectedPosition = 0;
    private int     count = 1;

    public Dots(Context context) {
        this(context,null);

    }

    public Dots(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
    /**
     * Adds count dots: the first is 20 dp wide with the selected drawable, the rest are 8 dp wide,
     * all 8 dp tall with 3 dp side margins. At density 2 that is 40 px and 16 px wide with 6 px
     * margins.
     */
    public void setStates(int count) {
        this.count = count;

        int selectedWidthDp = 20;
        int standardWidthDp = 8;

        int selectedWidthPx = (int) (selectedWidthDp * getContext().getResources().getDisplayMetrics().density);
        int standardWidthPx = (int) (standardWidthDp * getContext().getResources().getDisplayMetrics().density);

        int marginDp = 3;
        int marginPx = (int)(marginDp * getContext().getResources().getDisplayMetrics().density);
        for (int i=0; i<count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i == 0 ?
                    selectedWidthPx : standardWidthPx, standardWidthPx);
            params.setMargins(marginPx, 0, marginPx, 0);
            View view = new View(getContext());
            view.setLayoutParams(params);
            view.setBackgroundResource(i == 0 ? R.drawable.circle_selected : R.drawable.circle_gray);
            addView(view);
        }
    }
    public int getNextPosition() {
        // Wraps to 0 past the end: with count 4 and position 3 it returns 0. A count of 0 would
        // make the modulo throw.
        return (selectedPosition + 1) % count;
    }
    public int getPrevPosition() {
        // Adding count before the modulo keeps the result non-negative: position 0 with count 4
        // gives (0 - 1 + 4) % 4 = 3.
        return (selectedPosition - 1 + count) % count;
    }



}
