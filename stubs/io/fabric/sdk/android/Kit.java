/* Stand-in for Fabric's Kit (not served): a kit Fabric would start. */
package io.fabric.sdk.android;

/**
 * Empty, unlike the real Kit, which declares abstract methods.
 */
public abstract class Kit {
}
