/*
 * Observable item model for one package in a list, holding the package, its position and a
 * context.
 */
package ir.zenvanex.zenvanex.mvvm.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import ir.zenvanex.zenvanex.mvvm.model.Package;

public final class PackageItemViewModel extends BaseObservable {

    public Package packageItem;

    /**
     * Package-private, like removalListener, so classes in this package can reach it directly.
     */
    int position;

    private Context context;
    /**
     * Stays null until an unsubscribe succeeds; UnsubscribeCallback sets it then.
     */
    PackageRemovalListener removalListener;

    public PackageItemViewModel(Package packageItem, int position, Context context) {
        this.packageItem = packageItem;
        this.position = position;
        this.context = context;
    }
}
