/*
 * Gives Gson the full type ArrayList<Package>, so a JSON array decodes into a list of Package
 * objects.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

final class NavigationPackageListTypeToken extends TypeToken<ArrayList<Package>> {

  final NavigationPackageListCallback owner;

  NavigationPackageListTypeToken(NavigationPackageListCallback owner) {
    this.owner = owner;
  }
}
