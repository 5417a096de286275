/*
 * Captures the ArrayList<Package> type so LoginSuccessCallback can have Gson build Package
 * elements; owner is only stored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

final class LoginPackageListTypeToken extends TypeToken<ArrayList<Package>> {

  final LoginSuccessCallback owner;

  LoginPackageListTypeToken(LoginSuccessCallback owner) {
    this.owner = owner;
  }
}
