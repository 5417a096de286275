package net.melsafen.jhub.json;

import java.util.List;

/**
 * Answer of ws/inApp2/skuDetails: one JSON details string per sku.
 */
public class SonSkuDetails extends SonSuccess {

    /**
     * Each entry is a JSON text of its own, parsed separately.
     */
    private List<String> skus;

    public List<String> getSkus() {
        return skus;
    }
}
