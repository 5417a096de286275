/*
 * Records the position and layout values of one list row in public, mutable fields. It is built
 * either through the nested Builder, whose chained setters feed build(), or through the private
 * five-argument constructor.
 */
package ir.zenvanex.zenvanex.mvvm.model;

public class LineItem {
    public static final int LINEAR = 0;
    public static final int GRID = 1;
    public int sectionFirstPosition;
    /**
     * These -1 initializers last only until a constructor body runs. Both constructors overwrite
     * every field, so a Builder that never sets itemPosition yields 0, not -1.
     */
    public int itemPosition = -1;
    public int itemSectionType = -1;
    public int type = -1;
    public int columnWith = 0;


    /**
     * Takes its arguments in the order sectionFirstPosition, itemPosition, type, itemSectionType,
     * columnWith, which differs from the field order. Only code inside LineItem can call it.
     */
    private LineItem(int sectionFirstPosition, int itemPosition, int type, int itemSectionType, int columnWith) {
        this.itemPosition = itemPosition;
        this.sectionFirstPosition = sectionFirstPosition;
        this.type = type;
        this.itemSectionType = itemSectionType;
        this.columnWith = columnWith;
    }

    LineItem(Builder builder) {
        sectionFirstPosition = builder.sectionFirstPosition;
        itemPosition = builder.itemPosition;
        itemSectionType = builder.itemSectionType;
        type = builder.type;
        columnWith = builder.columnWith;
    }

    /**
     * Each setter stores its value and returns the same Builder for chaining. build copies the
     * current values into a new LineItem, so one Builder can produce several items.
     */
    public static final class Builder {
        int sectionFirstPosition;
        int itemPosition;
        int itemSectionType;
        int type;
        int columnWith;

        public final Builder sectionFirstPosition(int sectionFirstPosition) {
            this.sectionFirstPosition = sectionFirstPosition;
            return this;
        }

        public final Builder itemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
            return this;
        }

        public final Builder itemSectionType(int itemSectionType) {
            this.itemSectionType = itemSectionType;
            return this;
        }

        public final Builder type(int type) {
            this.type = type;
            return this;
        }

        public final Builder columnWith(int columnWith) {
            this.columnWith = columnWith;
            return this;
        }

        public final LineItem build() {
            return new LineItem(this);
        }
    }
}
