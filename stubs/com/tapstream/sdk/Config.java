/* Stand-in for the Tapstream Android SDK's Config (not served): the account settings, used by nobody. */
package com.tapstream.sdk;

public class Config {

    public Config(String accountName, String developerSecret) {
    }
}
