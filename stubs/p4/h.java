// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package p4;

public final class h {
    private final String message;

    public h(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
