/*
 * Told the list position of a package that has been removed.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

public interface PackageRemovalListener {
    void onPackageRemoved(int position);
}
