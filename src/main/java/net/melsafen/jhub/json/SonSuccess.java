package net.melsafen.jhub.json;

/**
 * Base of every SDK response. A null or 0 errorCode means success; errorDetail carries the
 * server's message, or other text some calls put there (the prefilled number, a purchase note).
 */
public class SonSuccess {

    /**
     * Test for null or 0 before unboxing: comparing a null Integer with 0 throws
     * NullPointerException.
     */
    private Integer errorCode;
    private String errorDetail;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
