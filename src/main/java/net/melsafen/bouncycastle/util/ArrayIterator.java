/*
 * Walks a given array from the first to the last element, holding the array itself without copying
 * it. Removal is not supported.
 */
package net.melsafen.bouncycastle.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T>
    implements Iterator<T>
{
    private int index = 0;
    private final T[] array;

    public ArrayIterator(T[] array)
    {
        this.array = array;
    }

    public final boolean hasNext()
    {
        return index < array.length;
    }

    public final T next()
    {
        // Past the end, next throws NoSuchElementException carrying the index, which then equals
        // the array length.
        if (index == array.length)
        {
            throw new NoSuchElementException("Out of elements: " + index);
        }

        return array[index++];
    }

    public final void remove()
    {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }

}
