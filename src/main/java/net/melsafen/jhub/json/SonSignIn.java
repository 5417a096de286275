package net.melsafen.jhub.json;

/**
 * Answer of ws/mtn/verifysign: the signed-in user and the ticket sent with later requests.
 */
public class SonSignIn extends SonSuccess {

    private String username;
    /**
     * Read errorCode first; a field the answer omits is null.
     */
    private String ticket;

    public String getUsername() {
        return username;
    }

    public String getTicket() {
        return ticket;
    }
}
