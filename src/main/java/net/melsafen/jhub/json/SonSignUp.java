package net.melsafen.jhub.json;

/**
 * Answer of ws/account/query: the MTN number bound to the ticket's account and whether it is
 * verified.
 */
public class SonSignUp extends SonSuccess {

    private String mtnNum;
    /**
     * Boxed: null means the answer did not say, which is not the same as false.
     */
    private Boolean mtnVerify;
    private String userCode;

    public String getMtnNum() {
        return mtnNum;
    }

    public Boolean getMtnVerify() {
        return mtnVerify;
    }

    public String getUserCode() {
        return userCode;
    }
}
