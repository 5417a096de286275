/*
 * Image view whose height is always computed from its measured width.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows in banner mode with a 16:9 aspect ratio
 */
public class WideImageView extends ImageView {

    /**
     * Constructor
     */
    public WideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     */
    public WideImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the normal measure pass; any height it produced is replaced.
        int width = getMeasuredWidth();
        // Integer division truncates: a width of 1600 gives 900, and 1000 gives 562.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
