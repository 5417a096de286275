/*
 * Click listener that makes a view act like the back key by delegating to
 * CategoryActivity.onBackPressed, so that activity's back handling applies.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.view.View;

final class CategoryBackClickListener implements View.OnClickListener {
    final CategoryActivity activity;

    CategoryBackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
