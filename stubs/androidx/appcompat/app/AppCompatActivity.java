// Stand-in for AndroidX AppCompatActivity, over the framework's Activity and fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public ActivityResultLauncher<String> registerForActivityResult(ActivityResultContracts.RequestPermission contract,
                                                                    ActivityResultCallback<Boolean> callback) {
        // Never calls the callback, unlike AndroidX, which passes it the permission result.
        return permission -> requestPermissions(new String[]{permission}, 1);
    }
}
