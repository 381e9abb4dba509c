// Stand-in for AndroidX MutableLiveData: i(value) sets it.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public void i(T value) {
        e = value;
    }
}
