/*
 * Base for Robolectric UI tests. Before each test it sets android_id to DEVICE, so every request
 * carries a known device_id, and starts Backend on stubs/backend/data.json; after each test it
 * stops it. waitFor alternates idling the main looper with short sleeps so Volley's threads can
 * answer. startMain waits for the first list rows. nextStarted and requestedPermissions drain the
 * application's queue of started intents.
 */
package altedex.funnymemes.memeapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import backend.Backend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on its data file for each test, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String DEVICE = "test-device";
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Must be set before any activity posts, since MyConstants.post reads android_id on each
        // request. Tests key backend.likes by DEVICE.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", DEVICE);
        backend = new Backend(new File("stubs/backend/data.json")).start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected JSONObject appDetails() {
        return backend.data.optJSONObject("app_details");
    }

    /** Idles the main looper until the condition holds, while the network threads answer. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds from now. The first check follows one idle, so a condition already met costs
        // no sleep.
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // Fails the test instead of looping forever when the condition never holds.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() only starts the fetch; rows appear once the reply is handled on the main looper.
        waitFor(() -> rows(activity, R.id.recyclerview).size() > 0);
        return activity;
    }

    /** The rows a RecyclerView shows. */
    public static List<View> rows(Activity activity, int listId) {
        ViewGroup list = activity.findViewById(listId);
        List<View> rows = new ArrayList<>();
        // A missing list gives an empty result instead of throwing. Only the children currently
        // laid out are counted.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    public static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /** The next activity the app started, waited for; permission requests, seen as started too, are passed over. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        // The array cell lets the lambda keep the intent it polled. Each poll consumes one intent,
        // so skipped permission requests are gone for requestedPermissions.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
        return started[0];
    }

    /** The permissions the app has asked for so far, in order. */
    public static List<String> requestedPermissions() {
        List<String> permissions = new ArrayList<>();
        Intent started;
        // Drains the whole queue and drops any non-permission intents, so call nextStarted first
        // when both are needed.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
                permissions.addAll(List.of(started.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
            }
        }
        return permissions;
    }
}
