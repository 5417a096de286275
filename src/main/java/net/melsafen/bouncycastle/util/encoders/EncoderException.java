/*
 * Unchecked encoding failure that keeps its cause in its own field and returns it from getCause.
 */
package net.melsafen.bouncycastle.util.encoders;

/**
 * Exception thrown if encoding fails.
 */
public class EncoderException
    extends IllegalStateException
{
    private Throwable cause;

    EncoderException(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    public Throwable getCause()
    {
        return cause;
    }
}
