// Stand-in for the Kotlin runtime's Function1: R a(P).
package r9;

public interface l_2<P, R> {
    R a(P p);
}
