// Stand-in for AndroidX ContextCompat: a(context, permission) checks it, b_2.b(context, id) loads a drawable.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static final class b_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
