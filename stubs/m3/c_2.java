// Stand-in for Glide's CustomTarget: b(resource) when ready, g(placeholder) when cleared.
package m3;

import android.graphics.drawable.Drawable;

public interface c_2<T> {
    void b(Object resource);

    void g(Drawable placeholder);
}
