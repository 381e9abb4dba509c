// Stand-in for the Kotlin runtime's Ref.ObjectRef: a holder whose field p is the value.
package s9;

public final class i_2<T> {
    public T p;
}
