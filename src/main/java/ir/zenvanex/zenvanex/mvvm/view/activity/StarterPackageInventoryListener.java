/*
 * Receives the inventory for StarterPackageActivity and branches on whether its map holds the
 * package key. Each branch enqueues one request whose reply is handled by a callback that keeps
 * this listener as parent, giving access to the activity.
 */
package ir.zenvanex.zenvanex.mvvm.view.activity;

import ir.zenvanex.zenvanex.mvvm.model.remote.factories.BasketFactory;
import ir.zenvanex.zenvanex.mvvm.model.remote.factories.RemoveUser;

// Removes the user if the package is already owned, otherwise opens a basket for it
final class StarterPackageInventoryListener implements com.android.billingclient.util.g {
    final StarterPackageActivity activity;

    StarterPackageInventoryListener(StarterPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.util.i inventory) {
        // The null check short-circuits, so a null inventory takes the basket branch instead of
        // throwing. The two fields read from the looked-up entry become the RemoveUser arguments.
        if (inventory != null && inventory.b.containsKey("ir.zenvanex.package")) {
            new RemoveUser(activity,
                    inventory.a("ir.zenvanex.package").h,
                    inventory.a("ir.zenvanex.package").l)
                    .makeRequest()
                    .enqueue(new RemoveUserResponseCallback(this));
        } else {
            // StarterPackageBasketCallback handles the reply and may go on to billing.
            new BasketFactory(activity, "ir.zenvanex.package")
                    .makeRequest()
                    .enqueue(new StarterPackageBasketCallback(this));
        }
    }
}
