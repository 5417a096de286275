/*
 * Holds the login screen's activity and data binding. The login callbacks use them to start the
 * next request, show progress on binding.progressBar, re-enable the login button and show
 * snackbars. unifiedLogin is the shared sign-in step, reached both after registration and for
 * existing customers.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.app.Activity;

import ir.zenvanex.zenvanex.binding.PhoneLoginBaseBinding;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.UnifiedLoginCustomer;
import ir.zenvanex.zenvanex.mvvm.model.remote.progresshandler.ViewProgressHandler;

public final class LoginPresenter {

  public final Activity activity;
  public final PhoneLoginBaseBinding binding;
  private int state = LoginState.INITIAL;

  public LoginPresenter(Activity activity, PhoneLoginBaseBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  // Signs the customer in and continues with the token callback for the given phone.
  void unifiedLogin(String phone, String password) {
    UnifiedLoginCustomer customer = new UnifiedLoginCustomer(activity, phone, password);
    customer.setProgressHandler(new ViewProgressHandler(binding.progressBar));
    customer.sendRequest(new LoginTokenCallback(this, phone));
  }

}
