// Stand-in for AndroidX AppCompatActivity, over the framework's Activity and fragment manager.
package e;

import android.app.Activity;

import androidx.fragment.app.b0_2;

import java.util.function.Consumer;

public class d_2 extends Activity {
    public b0_2 getSupportFragmentManager() {
        return new b0_2(getFragmentManager());
    }

    public Launcher registerForActivityResult(c.c_2 contract, Consumer<Object> callback) {
        return new Launcher();
    }

    public final class Launcher {
        public void e(String permission) {
            requestPermissions(new String[]{permission}, 1);
        }
    }
}
