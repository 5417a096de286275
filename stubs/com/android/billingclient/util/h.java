/* Stand-in for the Play billing helper's IabResult (ProGuard name h, not served): a response code and its message. */
package com.android.billingclient.util;

/**
 * Outcome of a billing step: 0 is success, billing response codes are positive and the helper's
 * own codes negative.
 */
public class h {
    private final int response;
    private final String message;

    public h(int response, String message) {
        this.response = response;
        this.message = message;
    }

    /**
     * isSuccess: true for response 0 only.
     */
    public boolean a() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
