/*
 * A text view that applies the byekan.ttf asset typeface and fixed padding when it is built.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * TextView that applies a Persian font by default
 */
public class MyTextView extends android.support.v7.widget.AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
        applyFont();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
            setTypeface(typeface);

        }
        // Padding of 5 px on every side is set even in edit mode. It runs after the superclass
        // constructor, so it replaces any padding given in XML.
        setPadding(5,5,5,5);
    }
}
