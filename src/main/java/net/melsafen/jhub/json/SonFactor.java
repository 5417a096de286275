package net.melsafen.jhub.json;

/**
 * Answer of ws/factor/make: the id of the new factor (invoice).
 */
public class SonFactor extends SonSuccess {

    /**
     * ReqFactor.setFactorId passes this id on to ws/factor/payByMtn.
     */
    private Long factorId;

    public Long getFactorId() {
        return factorId;
    }
}
