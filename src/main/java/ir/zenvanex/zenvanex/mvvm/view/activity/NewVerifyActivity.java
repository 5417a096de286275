package ir.zenvanex.zenvanex.mvvm.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.NewVerifyBaseBinding;
import ir.zenvanex.zenvanex.binding.VerifyBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BaseActivity;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;

/**
 * Full-screen code entry for the number in the "phone" extra, with a link back to login.
 */
public final class NewVerifyActivity extends BaseActivity<NewVerifyBaseBinding> {
    VerifyCodeViewModel viewModel;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindingLayout(R.layout.activity_new_verify);

        String phone = getIntent().getStringExtra("phone");
        // The view model only reaches this screen's views through the wrapper.
        viewModel = new VerifyCodeViewModel(this, new CodeFormBinding(binding), phone);
        // The layout shows the number and submits the code through the view model.
        binding.setVariable(22, viewModel);
        // As on the verify fragment, submit follows the code field: enabled at more than 3 characters.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled from 4 characters on: "123" keeps it off, "1234" turns it on.
                binding.submitButton.setEnabled(editable.length() > 3);
            }
        });
    }

    /**
     * Hands this screen's code input, submit button, number text and progress bar to
     * VerifyCodeViewModel, which is written against the verify fragment's binding of the same four
     * views. It binds nothing itself.
     */
    static final class CodeFormBinding extends VerifyBaseBinding {
        CodeFormBinding(NewVerifyBaseBinding screen) {
            super(null, screen.getRoot(), screen.codeInput, screen.submitButton, screen.mobileText, screen.progressBar);
        }

        @Override
        public void setViewModel(@Nullable VerifyCodeViewModel verifyCodeViewModel) {
            // It only stores the view model, so it can be read back; no views are updated from it.
            mViewModel = verifyCodeViewModel;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            // It reports no pending work and accepts no variables, so the data-binding framework
            // has nothing to run for this wrapper.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
