/*
 * Login screen fragment, shared through one lazily created instance. Each time its view is built
 * it inflates the login layout, binds a new LoginPresenter to it and attaches PhoneTextWatcher to
 * the username field. A caller can set shouldHideButtons beforehand to hide the login button and
 * phone container for that one build.
 */
package ir.zenvanex.zenvanex.mvvm.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zenvanex.zenvanex.R;
import ir.zenvanex.zenvanex.binding.PhoneLoginBaseBinding;
import ir.zenvanex.zenvanex.mvvm.base.BindingFragment;
import ir.zenvanex.zenvanex.mvvm.viewmodel.LoginPresenter;

public final class LoginFragment extends BindingFragment<PhoneLoginBaseBinding> {

    private static LoginFragment instance;
    private LoginPresenter viewModel;
    /**
     * One-shot flag that onCreateView reads and then resets, so it must be set before the view is
     * created.
     */
    public boolean shouldHideButtons;

    public static LoginFragment getInstance() {
        if (LoginFragment.instance == null) {
            LoginFragment.instance = new LoginFragment();
        }
        return LoginFragment.instance;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(
                inflater, R.layout.login_fragment, container, false);

        if (this.shouldHideButtons) {
            this.binding.loginButton.setVisibility(View.GONE);
            this.binding.phoneContainer.setVisibility(View.GONE);

            // Resetting here limits the hiding to this view creation, and a later recreation shows
            // both again.
            this.shouldHideButtons = false;
        }

        this.viewModel = new LoginPresenter(this.getActivity(), this.binding);
        this.binding.setViewModel(this.viewModel);

        // The watcher reads this fragment's binding, which is assigned above, before the listener
        // can fire.
        this.binding.userNameInput
                .addTextChangedListener(new PhoneTextWatcher(this));

        return this.binding.getRoot();
    }

}
