// Stand-in for AndroidX LiveData: getValue() is null until a value is set.
package androidx.lifecycle;

public class LiveData<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        // Unlike AndroidX, no main-thread check or observers here.
        this.value = value;
    }
}
