/*
 * A Toolbar flipped horizontally whose child views are flipped back, so the contents read
 * normally. Text children are styled with the byekan typeface in white, 18 sp, on one line and
 * centered. The constructors style the children present at that moment. setTitle swaps in a new
 * title view, and setDrawable appends a white-tinted image. Centered layout gravity is applied
 * only when the parent is not a CollapsingToolbarLayout.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.Toolbar.LayoutParams;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * MyToolbar ViewGroup to apply Persian fonts by default
 */
public class MyToolbar extends Toolbar {

    /**
     * The title view added by setTitle; each call removes it and replaces it.
     */
    private MyTextView titleView;

    public MyToolbar(Context context) {
        super(context);
        styleChildren();
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        styleChildren();

    }
    private void styleChildren() {

        // Mirror the toolbar for right-to-left layout; children are mirrored back below
        setScaleX(-1);


        // Runs from the constructor, so it sees only the children the Toolbar has at that point;
        // views added later are mirrored and styled in setTitle and setDrawable.
        for (int i=0; i<getChildCount(); i++) {
            View child = getChildAt(i);

            // A second -1 scale cancels the toolbar's own flip for this child.
            child.setScaleX(-1);

            if (child instanceof TextView) {

                TextView textView = (TextView) child;
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");
                textView.setTypeface(typeface);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(18);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);

                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // While the view is being constructed getParent() is null, so the instanceof test
                // fails and gravity is centered.
                if (!(getParent() instanceof CollapsingToolbarLayout))
                    params.gravity = Gravity.CENTER;
                textView.setLayoutParams(params);
            }

        }

    }

    @Override
    public void setTitle(CharSequence title) {
        // Drops the previous title view so that repeated calls leave a single title.
        removeView(titleView);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");

        titleView = new MyTextView(getContext());
        titleView.setId(1);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(typeface);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        // Mirrored back like the other children to cancel the toolbar's flip.
        titleView.setScaleX(-1);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(params);

        addView(titleView);

        titleView.setText(title);

    }

    /**
     * Each call appends another centered ImageView, mirrored back and tinted white, showing the
     * given drawable resource.
     */
    public void setDrawable(@DrawableRes int resId) {
        ImageView v = new ImageView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!(getParent() instanceof CollapsingToolbarLayout))
            params.gravity = Gravity.CENTER;
        v.setLayoutParams(params);
        v.setScaleX(-1);
        addView(v);
        // The color filter tints the whole image white, whatever colors the drawable has.
        v.setColorFilter(Color.WHITE);
        v.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Converts dp to px by the display density and truncates: 10 dp at density 1.5 gives 15 px,
     * and 3 dp gives 4 px from 4.5.
     */
    public final int toPx(final int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dp * density));
    }
}
