// Stand-in for AndroidX LiveData: e is the value, k_3 until one is set.
package androidx.lifecycle;

public class LiveData<T> {
    public static final Object k_3 = new Object();
    public volatile Object e = k_3;
}
