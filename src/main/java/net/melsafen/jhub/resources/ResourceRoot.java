/*
 * Declares an empty final class with no members.
 */
package net.melsafen.jhub.resources;

public final class ResourceRoot {
}
