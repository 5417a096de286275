/*
 * Receives the list of packages once they have been loaded.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import ir.zenvanex.zenvanex.mvvm.model.Package;

import java.util.ArrayList;

public interface PackageListListener {
    void onPackagesLoaded(ArrayList<Package> packages);
}
