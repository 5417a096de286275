package net.melsafen.bouncycastle.util;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RandomBigIntegers
{
    private static final BigInteger ZERO = BigInteger.valueOf(0);

    /**
     * Random BigInteger in the range [min,max] inclusive.
     * 
     * @param min the smallest value that may be generated
     * @param max the largest value that may be generated
     * @param random the source of randomness
     * @return a random BigInteger value in the range [min,max]
     */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random)
    {
        int cmp = min.compareTo(max);
        if (cmp >= 0)
        {
            if (cmp > 0)
            {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }

            return min;
        }

        // When min is large relative to max, draw from [0, max-min] and shift by min. Plain draws
        // of max.bitLength() bits would rarely land in range. Example: min=200, max=255: 8 bits >
        // 8/2, so draw from [0,55] and add 200.
        if (min.bitLength() > max.bitLength() / 2)
        {
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // Rejection sampling: up to 1000 draws, keeping the first inside [min,max].
        for (int i = 0; i < 1000; ++i)
        {
            BigInteger x = new BigInteger(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0)
            {
                return x;
            }
        }

        // fall back to a faster (restricted) method
        return new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);
    }
}
