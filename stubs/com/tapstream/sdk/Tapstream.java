/* Stand-in for the Tapstream Android SDK's Tapstream (not served): one instance; it records nothing and sends nothing. */
package com.tapstream.sdk;

import android.app.Application;

public class Tapstream {

    private static Tapstream instance;

    private Tapstream() {
    }

    /**
     * Makes the shared instance, once.
     */
    public static synchronized void create(Application app, Config config) {
        if (instance == null)
            instance = new Tapstream();
    }

    /**
     * The instance made by create.
     */
    public static synchronized Tapstream getInstance() {
        if (instance == null)
            throw new RuntimeException("You must first call Tapstream.create");
        return instance;
    }

    /**
     * Would send the event; the stand-in drops it.
     */
    public void fireEvent(Event event) {
    }
}
