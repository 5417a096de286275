package ir.zenvanex.zenvanex;

/**
 * Empty final class with no members; it is never instantiated.
 */
public final class AppMarker {
}
