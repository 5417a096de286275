/* Stand-in for Firebase's FirebaseInstanceId (not served; the code reaches it only through FirebaseMessaging.instanceId): sends nothing. */
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    /**
     * Would queue a topic operation ("S!topic" subscribes, "U!topic" unsubscribes) for the
     * server; the stand-in drops it.
     */
    public void queueTopicOperation(String topicOperation) {
    }
}
