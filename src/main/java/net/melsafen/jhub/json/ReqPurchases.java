/*
 * Holds the item type, package name and a continuation token for one purchases request; any field
 * never set stays null.
 */
package net.melsafen.jhub.json;

/**
 * Body of ws/inApp2/purchases.
 */
public class ReqPurchases extends ReqGeneric {

    private String type;
    private String packageName;
    private String continuationToken;

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
}
