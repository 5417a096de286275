/*
 * Shrinks a TextView's text size between a minimum and a maximum so the text fits the view's inner
 * width within a line limit. create reads XML attributes, the constructor takes the maximum from
 * the view's starting size, and each setter re-runs autofit only when its value really changes.
 * While enabled, a text watcher that calls autofit and a layout listener are registered on the
 * view; disabling removes both and restores the starting size. autofit hands the shared paint and
 * limits to fitTextToView, which keeps the maximum when the text fits and otherwise
 * binary-searches a size with findFittingSize.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import ir.zenvanex.zenvanex.Styleable;

import java.util.ArrayList;

public final class AutofitHelper {
    private TextWatcher textWatcher = new AutofitTextWatcher(this);
    private View.OnLayoutChangeListener layoutChangeListener = new AutofitLayoutListener(this);
    private ArrayList<OnTextSizeChangeListener> listeners;
    TextView textView;
    /**
     * True only while autofit runs fitTextToView, so size changes made by the fit itself can be
     * told apart.
     */
    boolean updating;
    /**
     * Scratch paint, reused for every measurement so the view's own paint is never resized during
     * the search.
     */
    private TextPaint paint;
    /**
     * One for single-line views; -1 or Integer.MAX_VALUE disables fitting.
     */
    private int maxLines;
    private boolean enabled;
    float precision;
    float minTextSize;
    float maxTextSize;
    /**
     * The view's size at construction; restored when fitting is disabled.
     */
    private float defaultTextSize;

    /**
     * Reads the minTextSize, precision and sizeToFit (enabled) attributes of
     * Styleable.AutofitTextView. Without attrs the constructor defaults stay and fitting is enabled.
     */
    public static AutofitHelper create(TextView view, AttributeSet attrs) {
        AutofitHelper helper = new AutofitHelper(view);
        boolean enabled = true;
        if (attrs != null) {
            Context context = view.getContext();
            // Truncated to whole pixels because getDimensionPixelSize takes an int default.
            int minTextSize = (int) helper.minTextSize;
            float precision = helper.precision;
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.AutofitTextView, 0, 0);
            enabled = ta.getBoolean(Styleable.AutofitTextView_sizeToFit, true);
            minTextSize = ta.getDimensionPixelSize(Styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(Styleable.AutofitTextView_precision, precision);
            ta.recycle();
            // Despite its name, setTextSize sets the minimum fit size; with COMPLEX_UNIT_PX the
            // value passes through unchanged.
            helper.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize).setPrecision(precision);
        }
        // enabled starts false, so true attaches the listeners and fits once, while false changes
        // nothing.
        helper.setEnabled(enabled);
        return helper;
    }

    private AutofitHelper(TextView textView) {
        Context context = textView.getContext();
        Resources r = context.getResources();
        float scaledDensity = r.getDisplayMetrics().scaledDensity;
        this.textView = textView;
        paint = new TextPaint();
        // Must run before maxTextSize is assigned below, which copies defaultTextSize.
        setDefaultTextSize(textView.getTextSize());
        TransformationMethod method = textView.getTransformationMethod();
        int maxLines;
        if (method != null && method instanceof SingleLineTransformationMethod) {
            maxLines = 1;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = textView.getMaxLines();
        } else {
            // Makes fitTextToView return at once, so no fitting happens on these API levels unless
            // setMaxLines is called.
            maxLines = -1;
        }
        this.maxLines = maxLines;
        // Eight scaled pixels, e.g. 16 px when scaledDensity is 2.
        minTextSize = 8 * scaledDensity;
        maxTextSize = defaultTextSize;
        precision = 0.5f;
    }

    public final AutofitHelper addListener(OnTextSizeChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public final AutofitHelper setPrecision(float precision) {
        // Skipping equal values avoids a needless refit.
        if (this.precision != precision) {
            this.precision = precision;
            autofit();
        }
        return this;
    }

    public final AutofitHelper setTextSize(int unit, float size) {
        Context context = textView.getContext();
        // System resources are the fallback when the view has no context.
        Resources r = Resources.getSystem();

        if (context != null) {
            r = context.getResources();
        }

        // Example: unit SP, size 10 and scaledDensity 2 give a 20 px minimum.
        setMinTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    private void setMinTextSize(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            autofit();
        }
    }

    public final AutofitHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autofit();
        }
        return this;
    }

    public final AutofitHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                autofit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutChangeListener);
                // Disabling leaves the last fitted size behind unless it is reset here.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            }
        }
        return this;
    }

    final void setDefaultTextSize(float defaultTextSize) {
        if (this.defaultTextSize != defaultTextSize) {
            this.defaultTextSize = defaultTextSize;
        }
    }

    final void autofit() {
        float textSize = textView.getTextSize();
        updating = true;
        fitTextToView(textView, paint,
                minTextSize, maxTextSize, maxLines, precision);
        updating = false;
        // Comparing with the size read before the fit means listeners are reached only on a real
        // change.
        if (textView.getTextSize() != textSize) notifyListeners();
    }

    private static void fitTextToView(final TextView text, final TextPaint paint,
                                      final float minTextSize, final float maxTextSize, final int maxLines,
                                      final float precision) {
        // Zero, negative or unlimited line counts give no bound to fit against.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) return;

        final int targetWidth = text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
        // The width is zero before the first layout pass, so fitting waits until the view is
        // measured.
        if (targetWidth <= 0) return;

        CharSequence displayText = text.getText();

        // Measuring the transformed text keeps the measurement in line with what the view draws.
        TransformationMethod method = text.getTransformationMethod();
        if (method != null) {
            displayText = method.getTransformation(displayText, text);
        }

        Context context = text.getContext();
        Resources r = Resources.getSystem();
        DisplayMetrics displayMetrics;

        if (context != null) {
            r = context.getResources();
        }
        displayMetrics = r.getDisplayMetrics();

        // Copying the view's paint keeps its typeface and style, so only the size differs.
        paint.set(text.getPaint());
        paint.setTextSize(maxTextSize);

        float size;

        // A single line is checked by measuring its width; more lines are checked by wrapping with
        // a StaticLayout at the target width.
        if ((maxLines == 1 && paint.measureText(displayText, 0, displayText.length()) > targetWidth)) {
            size = findFittingSize(displayText, paint, targetWidth, maxLines, minTextSize, maxTextSize, precision, displayMetrics);
        } else {
            // COMPLEX_UNIT_PX returns the value unchanged, so this is simply maxTextSize.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize, displayMetrics));
            StaticLayout layout =
                    new StaticLayout(displayText, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                            0.0f, true);
            if (layout.getLineCount() > maxLines) {
                size = findFittingSize(displayText, paint, targetWidth, maxLines, minTextSize, maxTextSize, precision, displayMetrics);
            } else {
                size = maxTextSize;
            }
        }

        // The search can return values below the minimum, so the result is clamped here.
        if (size < minTextSize) {
            size = minTextSize;
        }

        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    // Binary search for the text size that fits the target width within maxLines
    private static float findFittingSize(final CharSequence text,
                                         final TextPaint paint,
                                         final float targetWidth,
                                         final int maxLines,
                                         float min,
                                         float max,
                                         final float precision,
                                         final DisplayMetrics displayMetrics) {
        float size;
        StaticLayout layout = null;
        while (true) {
            // Example: min 16 and max 48 try 32 first, then 24 or 40 depending on the fit.
            size = (min + max) / 2;
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));

            int lineCount;
            // With one line, wrapping is not tested; only the measured width decides.
            if (maxLines != 1) {
                layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                lineCount = layout.getLineCount();
            } else {
                lineCount = 1;
            }

            // Too many lines means the size is too big; once the range is narrower than precision,
            // the lower bound is returned.
            if (lineCount > maxLines) {
                if (max - min < precision) return min;
                max = size;
            } else if (lineCount < maxLines) {
                min = size;
            } else {
                // With exactly maxLines lines, the widest line decides whether the size is too big
                // or too small.
                float maxLineWidth = 0;
                if (maxLines == 1) {
                    maxLineWidth = paint.measureText(text, 0, text.length());
                } else {
                    for (int i = 0; i < lineCount; i++) {
                        if (layout.getLineWidth(i) > maxLineWidth) {
                            maxLineWidth = layout.getLineWidth(i);
                        }
                    }
                }

                if (max - min < precision) return min;
                if (maxLineWidth > targetWidth) {
                    max = size;
                } else if (maxLineWidth < targetWidth) {
                    min = size;
                } else {
                    // An exact width match ends the search at once.
                    return size;
                }
            }
        }
    }

    private void notifyListeners() {
        // The list is created lazily by addListener, so null means no listener was added.
        if (listeners == null) return;
        for (OnTextSizeChangeListener listener : listeners) {
        }
    }
}
