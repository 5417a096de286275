/*
 * Collects the purchase token and package name of one consume request; each setter overwrites its
 * field, and an unset field stays null.
 */
package net.melsafen.jhub.json;

/**
 * Body of ws/inApp2/consumePurchase.
 */
public class ReqConsumePurchase extends ReqGeneric {

    private String purchaseToken;
    private String packageName;

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
