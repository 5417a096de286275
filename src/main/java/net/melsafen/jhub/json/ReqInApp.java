/*
 * Carries the item, its type, the package and a purchase token for two in-app calls; each setter
 * overwrites its field, and a field a call does not need stays null.
 */
package net.melsafen.jhub.json;

/**
 * Body of ws/inApp2/query and ws/inApp2/cancelRenewSubscribe.
 */
public class ReqInApp extends ReqGeneric {

    private String sku;
    private String type;
    private String packageName;
    private String purchaseToken;

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
