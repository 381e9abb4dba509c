// Stand-in for the Google Mobile Ads SDK's AdListener: d(error) failed, f() loaded, g() opened.
package p4;

public class c_2 {
    public void d(h error) {
    }

    public void f() {
    }

    public void g() {
    }
}
