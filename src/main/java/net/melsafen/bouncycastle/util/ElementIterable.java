/*
 * Marker interface for a raw, untyped Iterable; it adds no methods.
 */
package net.melsafen.bouncycastle.util;

public interface ElementIterable
    extends java.lang.Iterable
{
}
