package ir.zenvanex.zenvanex.mvvm.viewmodel;

import com.google.gson.reflect.TypeToken;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

/**
 * Keeps the ArrayList<Package> type for Gson's runtime deserialization.
 */
final class PackageListTypeToken2 extends TypeToken<ArrayList<Package>> {

    final PackageListCallback2 callback;

    PackageListTypeToken2(PackageListCallback2 callback) {
        this.callback = callback;
    }
}
