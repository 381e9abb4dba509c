// Stand-in for Firebase Cloud Messaging's topic subscription request.
package a8;

public final class b_2 {
    public final String topic;

    public b_2(String topic) {
        this.topic = topic;
    }
}
