/*
 * Captures the ArrayList<Package> type for Gson in PackageListCallback; the callback field is only
 * stored.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

final class PackageListTypeToken extends TypeToken<ArrayList<Package>> {

    final PackageListCallback callback;

    PackageListTypeToken(PackageListCallback callback) {
        this.callback = callback;
    }
}
