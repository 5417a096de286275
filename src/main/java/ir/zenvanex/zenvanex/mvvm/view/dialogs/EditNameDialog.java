/*
 * Builds a material dialog for editing the user's first and last name and sends the change to the
 * server. The constructor builds the dialog with send and cancel buttons, binds the custom view
 * and applies the app typeface to the fields. Pressing send checks the lengths and either enqueues
 * an UpdateCustomerProfile request, answered by ProfileUpdateCallback, or sets an error on one
 * field. The dialog closes only on cancel or, after a successful update, when the snackbar is
 * dismissed.
 */
package ir.zenvanex.zenvanex.mvvm.view.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.EditNameBinding;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UpdateCustomerProfile;
import ir.zenvanex.zenvanex.util.AppUtils;

public final class EditNameDialog {
    final Context context;
    private final boolean cancelable;
    public MaterialDialog dialog;
    private EditNameBinding binding;

    public EditNameDialog(Context context) {
        this.context = context;
        this.cancelable = true;
        // autoDismiss(false) keeps the dialog open after send, so it can show field errors and the
        // result snackbar. cancelable(false) stops back presses and outside taps from closing it.
        MaterialDialog.Builder dialogBuilder = AppUtils.createDialogBuilder(context)
                .title(R.string.edit)
                .customView(R.layout.edit_name_intput, true)
                .cancelable(false)
                .autoDismiss(false)
                .positiveText(R.string.send)
                .onPositive((dialog, which) -> {
                    onPositiveClick(dialog, which);
                });

        if (cancelable) {
            dialogBuilder.negativeText(R.string.cancel)
                    .onNegative((dialog, which) -> {
                        onNegativeClick(dialog, which);
                    });
        }

        this.dialog = dialogBuilder.build();
        //noinspection ConstantConditions
        binding = EditNameBinding.bind(dialog.getCustomView());
        binding.firstNameLayout.setTypeface(AppUtils.getTypeface(context));
        binding.lastNameLayout.setTypeface(AppUtils.getTypeface(context));
        binding.firstName.setTypeface(AppUtils.getTypeface(context));
        binding.lastName.setTypeface(AppUtils.getTypeface(context));
    }

    private void onNegativeClick(MaterialDialog dialog, DialogAction which) {
        this.dialog.dismiss();
    }

    private void onPositiveClick(MaterialDialog dialog, DialogAction which) {
        // The combined length must exceed 3. "Ali" plus "Re" is 5 and is sent. "Al" plus "B" is 3
        // and falls to the error branch, where the last name gets the error because the first name
        // has 2 letters.
        if (binding.firstName.getText().length() + binding.lastName.getText().length() > 3) {
            new UpdateCustomerProfile(context,
                    binding.firstName.getText().toString(),
                    binding.lastName.getText().toString())
                    .makeRequest()
                    .enqueue(new ProfileUpdateCallback(this));
        } else {
            // A first name under 2 letters gets the error, else the last name does.
            if (binding.firstName.getText().length() < 2) {
                binding.firstName.setError(context.getString(R.string.error_name_count));

            } else if (binding.lastName.getText().length() >= 0) {
                binding.lastName.setError(context.getString(R.string.error_family_count));

            }
        }
    }

}
