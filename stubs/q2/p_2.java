// Stand-in for Volley's Response: a_2 is its error listener, b_2 its listener.
package q2;

public final class p_2 {
    public interface a_2 {
        void a(u_2 error);
    }

    public interface b_2 {
        void a(Object response);
    }
}
