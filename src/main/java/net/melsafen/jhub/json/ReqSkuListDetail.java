package net.melsafen.jhub.json;

/**
 * Body of ws/inApp2/skuDetails; skuList is a JSON array of sku strings.
 */
public class ReqSkuListDetail extends ReqGeneric {

    private String skuList;
    private String type;
    private String packageName;

    /**
     * A JSON array as one string, not a list: e.g. ["gold_100","vip_month"].
     */
    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
