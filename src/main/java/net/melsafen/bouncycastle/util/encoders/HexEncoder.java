package net.melsafen.bouncycastle.util.encoders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A streaming Hex encoder, lower case digits.
 */
public class HexEncoder
    implements Encoder
{
    private static final byte[] encodingTable =
    {
        (byte)'0', (byte)'1', (byte)'2', (byte)'3', (byte)'4', (byte)'5', (byte)'6', (byte)'7',
        (byte)'8', (byte)'9', (byte)'a', (byte)'b', (byte)'c', (byte)'d', (byte)'e', (byte)'f'
    };

    /**
     * Writes two characters per byte, high nibble first: 0x1f becomes "1f".
     *
     * @return the number of bytes produced.
     */
    public int encode(byte[] buf, int len, OutputStream out)
        throws IOException
    {
        for (int i = 0; i < len; i++)
        {
            // & 0xff turns a negative byte into 0-255: byte -1 becomes 255, written "ff"; without
            // it v >>> 4 would index far past the table.
            int v = buf[i] & 0xff;

            out.write(encodingTable[(v >>> 4)]);
            out.write(encodingTable[v & 0xf]);
        }

        // Two characters per input byte, e.g. 3 bytes give 6; bytes of buf past len are ignored.
        return len * 2;
    }
}
