// Stand-in for Volley's request queue factory: a(context) gives the app's queue, whose a(request) adds it.
package r2;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class n_2 {
    private static n_2 queue;
    private final Context application;
    private final RequestQueue requests;

    private n_2(Context application) {
        this.application = application;
        this.requests = Volley.newRequestQueue(application);
    }

    public static synchronized n_2 a(Context context) {
        if (queue == null || queue.application != context.getApplicationContext()) {
            if (queue != null) {
                queue.requests.stop();
            }
            queue = new n_2(context.getApplicationContext());
        }
        return queue;
    }

    public void a(Request<?> request) {
        requests.add(request);
    }
}
