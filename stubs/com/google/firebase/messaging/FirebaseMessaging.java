// Stand-in for Firebase Cloud Messaging: c() is the instance, j.p(topic) records a topic subscription.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Topics j = new Topics();

    public static FirebaseMessaging c() {
        return instance;
    }

    public static final class Topics {
        public final List<String> subscribed = new ArrayList<>();

        public void p(a8.b_2 topic) {
            subscribed.add(topic.topic);
        }
    }
}
