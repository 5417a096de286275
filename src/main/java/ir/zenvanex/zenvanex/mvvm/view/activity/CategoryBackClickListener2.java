package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.View;

/**
 * Second back-button listener, with the same behaviour as the first.
 */
final class CategoryBackClickListener2 implements View.OnClickListener {
    final CategoryActivity activity;

    CategoryBackClickListener2(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
