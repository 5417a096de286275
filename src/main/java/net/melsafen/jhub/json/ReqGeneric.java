/*
 * Request body base holding a market version and a market port, both filled at construction from
 * the app's version code and a string resource.
 */
package net.melsafen.jhub.json;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.resources.StringResources;

public class ReqGeneric {

    private Integer marketVersion = CharkhoneSdkApp.getVersionCode();
    /**
     * Integer.parseInt throws NumberFormatException if the resource text is not a decimal integer,
     * so construction fails.
     */
    private Integer marketPort = Integer.parseInt(CharkhoneSdkApp.getContext().getResources().getString(StringResources.marketId));

    public Integer getMarketPort() {
        return marketPort;
    }

    public void setMarketPort(Integer marketPort) {
        this.marketPort = marketPort;
    }

    public Integer getMarketVersion() {
        return marketVersion;
    }

    public void setMarketVersion(Integer marketVersion) {
        this.marketVersion = marketVersion;
    }
}
