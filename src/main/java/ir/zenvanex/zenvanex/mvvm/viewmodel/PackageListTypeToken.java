package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

final class PackageListTypeToken extends TypeToken<ArrayList<Package>> {

  final PackageListCallback owner;

  PackageListTypeToken(PackageListCallback owner) {
    this.owner = owner;
  }
}
