// Stand-in for AndroidX ActivityCompat: b(code, activity, permissions) requests them.
package b0;

import android.app.Activity;

public final class a_2 {
    public static void b(int requestCode, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, requestCode);
    }
}
