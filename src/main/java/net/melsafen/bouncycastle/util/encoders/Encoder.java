package net.melsafen.bouncycastle.util.encoders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Streaming encoder interface.
 */
public interface Encoder
{
    /**
     * Encode the contents of the passed in data array to the passed in stream.
     *
     * @param buf the data to be encoded.
     * @param len the number of bytes to be encoded.
     * @param out the stream to write the encoded data.
     */
    int encode(byte[] buf, int len, OutputStream out)
        throws IOException;
}
