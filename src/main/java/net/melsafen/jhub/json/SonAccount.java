package net.melsafen.jhub.json;

/**
 * Answer of ws/mtn/regsign; userName is null for a new account.
 */
public class SonAccount extends SonSuccess {

    /**
     * VerifyCodeReceiver picks STATE_INSERT_VERIFY when this is null, otherwise
     * STATE_INSERT_VERIFY_USER.
     */
    private String userName;

    public String getUserName() {
        return userName;
    }
}
