/*
 * Checked exception that carries only an integer code, set at construction.
 */
package net.melsafen.jhub.exception;

public class NetworkException extends Exception {

    public Integer code;

    public NetworkException(Integer code) {
        super();
        this.code = code;
    }
}
