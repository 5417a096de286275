/* Stand-in for Firebase Messaging's FirebaseMessaging (not served; ProGuard name `a_2`): the topic check is real, nothing is sent. */
package com.google.firebase.messaging;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Pattern;

public final class a_2 {

    /** The allowed topic names. */
    public static final Pattern a = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private static a_2 instance;

    /** The instance id that carries the topic operations (`zzdg`). */
    public final FirebaseInstanceId b = new FirebaseInstanceId();

    private a_2() {
    }

    /**
     * getInstance.
     */
    public static synchronized a_2 a() {
        if (instance == null)
            instance = new a_2();
        return instance;
    }
}
