// Stand-in for Firebase Cloud Messaging: records the topics subscribed to.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final List<String> subscribed = new ArrayList<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Only records it; the real call returns a Task.
     */
    public void subscribeToTopic(String topic) {
        subscribed.add(topic);
    }
}
