package net.melsafen.jhub.json;

/**
 * Body of ws/mtn/regsign (number only) and ws/mtn/verifysign (number, user name and SMS code).
 */
public class ReqMtn extends ReqClientData {

    /**
     * Extends ReqClientData, so both calls also carry the device fields; username and mtnCode stay
     * null for regsign.
     */
    private String mtnNum;
    private String username;
    private String mtnCode;

    public void setMtnNum(String mtnNum) {
        this.mtnNum = mtnNum;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setMtnCode(String mtnCode) {
        this.mtnCode = mtnCode;
    }
}
