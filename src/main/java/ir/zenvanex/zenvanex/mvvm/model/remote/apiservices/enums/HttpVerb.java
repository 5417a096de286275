package ir.zenvanex.zenvanex.mvvm.model.remote.apiservices.enums;

/**
 * HTTP methods a request can be stored with. getValue is the method name, and fromValue turns it
 * back into the constant.
 */
public enum HttpVerb {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE");

    private final String value;

    HttpVerb(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for a value that names no verb, including null.
     */
    public static HttpVerb fromValue(String value) {
        for (HttpVerb verb : values()) {
            // The match is case-sensitive, so "get" is rejected. Because equals is called on the
            // constant's value, a null argument reaches the exception.
            if (verb.value.equals(value)) {
                return verb;
            }
        }
        throw new IllegalArgumentException("Unknown HTTP verb: " + value);
    }
}
