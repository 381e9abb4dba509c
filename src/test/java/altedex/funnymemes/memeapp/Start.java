/*
 * Runs as a JUnit test under RobolectricTestRunner but asserts nothing: its result is the printed
 * view tree. A missing ctname view after 15 seconds only prints a warning naming
 * MyConstants.BASE_URL.
 */
package altedex.funnymemes.memeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part for the app under Robolectric. It resolves the launcher activity
 * from the manifest, builds and starts it, waits for the backend's answer and prints the screen.
 * Run by the README's start command, not by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launch component is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the first screen is laid
        // out before the wait begins.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        long deadline = System.currentTimeMillis() + 15000;
        // Draining the main looper every 50 ms delivers results posted from background threads;
        // ctname appearing is taken as the backend's answer, and the loop gives up after 15 s.
        while (activity.findViewById(R.id.ctname) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
        if (activity.findViewById(R.id.ctname) == null) {
            System.out.println("No answer from the backend at " + MyConstants.BASE_URL + " (is it started?)");
        }
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Walks the tree depth-first. A view with neither id nor text prints nothing and adds no
     * indent, so its children print at the parent's level; a TextView with id title and text Hi
     * prints "title: Hi".
     */
    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id, whose id is NO_ID (-1), print only their text.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + (id.isEmpty() ? text : id + (text.isEmpty() ? "" : ": " + text)));
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
