/*
 * Shows the screen where the user enters a verification code for a phone number. onCreateView
 * reads the phone from the arguments and hands it, with the binding, to a VerifyCodeViewModel. It
 * also fires an analytics event through Tapstream. Finally it wires the code field to
 * VerifyTextWatcher and the submit button to the view model's submitCode.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tapstream.sdk.Event;
import com.tapstream.sdk.Tapstream;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.VerifyBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.viewmodel.VerifyCodeViewModel;
import ir.zenvanex.zenvanex.util.AppUtils;

public final class VerifyFragment extends BindingFragment<VerifyBaseBinding> {

    /**
     * One instance is kept for the whole process: getInstance creates it on the first call and
     * returns that same object afterwards.
     */
    private static VerifyFragment instance;

    private VerifyCodeViewModel viewModel;

    public static VerifyFragment getInstance() {
        if (instance == null)
            instance = new VerifyFragment();
        return instance;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_fragment, container, false);
        // Arguments holding a phone string must be set before the view is created, because
        // getInstance sets none.
        String phone = getArguments().getString("phone");
        viewModel = new VerifyCodeViewModel(getActivity(), binding, phone);
        binding.setViewModel(viewModel);
        // The event fires each time the view is created, not once per instance.
        Event event = new Event("SA_G_9803_01", true);
        Tapstream.getInstance().fireEvent(event);

        binding.codeInput.addTextChangedListener(new VerifyTextWatcher(this));
        binding.loginButton.setOnClickListener(this::onSubmitClicked);

        return binding.getRoot();
    }


    private void onSubmitClicked(View view) {
        // The code is sent exactly as typed in the field.
        viewModel.submitCode(binding.codeInput.getText().toString());
    }

    // Toggles the submit button and hides the keyboard once it becomes enabled
    static void setSubmitEnabled(VerifyFragment fragment, boolean enabled) {
        fragment.binding.loginButton.setEnabled(enabled);
        if (enabled)
            AppUtils.hideKeyboard(fragment.getActivity(), fragment.binding.codeInput);
    }
}
