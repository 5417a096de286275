/*
 * An EditText that loads the byekan.ttf typeface from the app assets and applies it from either
 * constructor.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that applies a Persian font by default
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
        applyFont();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    private void applyFont() {
        // In edit mode, as in a layout preview, the default typeface stays. Otherwise each
        // instance creates its own Typeface from the asset.
        if (!isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
            setTypeface(typeface);
        }
    }
}
