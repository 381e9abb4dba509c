// Stand-in for AndroidX MutableLiveData: setValue(value) sets it.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
