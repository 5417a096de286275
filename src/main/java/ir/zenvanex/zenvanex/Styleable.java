package ir.zenvanex.zenvanex;

/**
 * Attribute sets read by the app's own views. AutofitTextView is the declare-styleable of
 * res/values/attrs.xml; its indices are 0 minTextSize, 1 precision and 2 sizeToFit, the order the
 * attributes are declared (and numbered) there.
 */
public final class Styleable {
    /**
     * Each index constant below is a position within this array, not a resource id.
     */
    public static final int[] AutofitTextView = R.styleable.AutofitTextView;
    public static final int AutofitTextView_minTextSize = R.styleable.AutofitTextView_minTextSize;
    public static final int AutofitTextView_precision = R.styleable.AutofitTextView_precision;
    public static final int AutofitTextView_sizeToFit = R.styleable.AutofitTextView_sizeToFit;

    private Styleable() {
    }
}
