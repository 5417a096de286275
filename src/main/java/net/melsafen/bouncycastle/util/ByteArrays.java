package net.melsafen.bouncycastle.util;

public final class ByteArrays
{
    public static boolean areEqual(byte[] a, byte[] b)
    {
        // Same reference (including both null) is equal; one null never equals a non-null array.
        if (a == b) return true;

        if (a == null || b == null) return false;

        if (a.length != b.length) return false;

        // compare every byte so the time taken does not depend on the contents
        int d = 0;
        for (int i = 0; i != a.length; i++) d |= a[i] ^ b[i];

        return d == 0;
    }
}
