/*
 * A text view that applies the iransans.ttf asset typeface and a fixed 5 px padding when it is
 * built.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MyTextViewSans extends android.support.v7.widget.AppCompatTextView {
    public MyTextViewSans(Context context) {
        super(context);
        applyFont();
    }

    public MyTextViewSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface iranSans = Typeface.createFromAsset(getContext().getAssets(), "iransans.ttf");
            setTypeface(iranSans);

        }
        // Set after the superclass constructor, so this padding replaces any padding given in XML,
        // in edit mode too.
        setPadding(5,5,5,5);
    }
}
