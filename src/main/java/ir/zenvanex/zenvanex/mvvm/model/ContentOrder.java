/*
 * Maps each sort choice to a field-name string; toString returns that string, so concatenating
 * CREATE yields "CreateDate".
 */
package ir.zenvanex.zenvanex.mvvm.model;

public enum ContentOrder {
    CREATE("CreateDate"),
    UPDATE("UpdateDate"),
    TITLE("Title");
    private String order;

    ContentOrder(String order) {
        this.order = order;
    }

    public final String getOrder() {
        return order;
    }

    @Override
    public final String toString() {
        return order;
    }
}
