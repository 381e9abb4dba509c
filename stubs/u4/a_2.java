// Stand-in for the Google Mobile Ads SDK's AdapterStatus: a() is the description, b() the latency.
package u4;

public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public Integer b() {
        return latency;
    }
}
