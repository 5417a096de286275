/*
 * Hex-encodes a byte array by streaming it through one shared encoder into an in-memory buffer,
 * then returns the buffer's bytes. Any exception from the encoder is wrapped in EncoderException,
 * with the original exception as its cause.
 */
package net.melsafen.bouncycastle.util.encoders;

import java.io.ByteArrayOutputStream;

/**
 * Convert binary data to Hex encoding.
 */
public final class Hex
{
    private static final Encoder encoder = new HexEncoder();

    public static byte[] encode(byte[] data)
    {
        return encode(data, data.length);
    }

    private static byte[] encode(byte[] data, int length)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try
        {
            encoder.encode(data, length, bOut);
        }
        catch (Exception e)
        {
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return bOut.toByteArray();
    }

}
