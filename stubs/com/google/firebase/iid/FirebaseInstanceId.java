/* Stand-in for Firebase's FirebaseInstanceId (not served; the code names only the field `messaging.a_2.b` that holds it): sends nothing. */
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    /**
     * Would queue a topic operation ("S!topic" subscribes, "U!topic" unsubscribes) for the
     * server; the stand-in drops it.
     */
    public void a(String topicOperation) {
    }
}
