// Stand-in for AndroidX ActivityResultLauncher: launch(input) starts the request.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
    void launch(I input);
}
