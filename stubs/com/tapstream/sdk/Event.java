/* Stand-in for the Tapstream Android SDK's Event (not served): a named event, sent by nobody. */
package com.tapstream.sdk;

public class Event {

    public Event(String name, boolean oneTimeOnly) {
    }
}
