/*
 * Pairs each content kind with an integer code from getValue; declaration order is not numeric, so
 * ordinal() differs from the code.
 */
package ir.zenvanex.zenvanex.mvvm.model;

public enum ContentType {
    VIDEO(2),
    AUDIO(4),
    DOCUMENT(3),
    MOTOR_NEWS(28),
    CAR_NEWS(27),
    NEWS(1);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
