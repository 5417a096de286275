/* Stand-in for Firebase Messaging's FirebaseMessaging (not served): the topic check is real, nothing is sent. */
package com.google.firebase.messaging;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Pattern;

public final class FirebaseMessaging {

    /** The allowed topic names. */
    public static final Pattern TOPIC_NAME_PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private static FirebaseMessaging instance;

    /** The instance id that carries the topic operations. */
    public final FirebaseInstanceId instanceId = new FirebaseInstanceId();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null)
            instance = new FirebaseMessaging();
        return instance;
    }
}
