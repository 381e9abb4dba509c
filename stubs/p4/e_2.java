// Stand-in for the Google Mobile Ads SDK's AdSize: h is the banner size.
package p4;

public final class e_2 {
    public static final e_2 h = new e_2();
}
