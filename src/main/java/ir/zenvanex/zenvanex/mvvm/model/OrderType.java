package ir.zenvanex.zenvanex.mvvm.model;

/**
 * Sort direction. getOrder returns the value sent as the "Order" parameter.
 */
public enum OrderType {
    ASC("ASC"),
    DESC("DESC");
    /**
     * This text is what gets sent, so renaming a constant does not change it.
     */
    private final String order;

    OrderType(String order) {
        this.order = order;
    }

    public final String getOrder() {
        return order;
    }
}
