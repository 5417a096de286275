package net.melsafen.jhub.json;

import java.util.List;

/**
 * Answer of ws/inApp2/purchases: three parallel lists, one entry per owned item.
 */
public class SonPurchaseList extends SonSuccess {

    /**
     * Entry i of each list belongs together; a list missing from the answer is null.
     */
    private List<String> skus;
    private List<String> purchases;
    private List<String> signatures;

    public List<String> getSkus() {
        return skus;
    }

    public List<String> getPurchases() {
        return purchases;
    }

    public List<String> getSignatures() {
        return signatures;
    }
}
