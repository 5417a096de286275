/*
 * Text watcher that asks its AutofitHelper to refit on every text edit; the before and after
 * callbacks do nothing.
 */
package ir.zenvanex.zenvanex.mvvm.view.customviews;

import android.text.Editable;
import android.text.TextWatcher;

final class AutofitTextWatcher implements TextWatcher {
    final AutofitHelper autofitHelper;

    AutofitTextWatcher(AutofitHelper autofitHelper) {
        this.autofitHelper = autofitHelper;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs while the text is changing, so the size follows each edit.
        autofitHelper.autofit();
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
