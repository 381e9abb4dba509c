/*
 * Runs once mobile ads initialization completes and only logs: first the whole adapter status map,
 * then one line per adapter with its name, description and latency.
 */
package app.memes.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


import java.util.Iterator;
import java.util.Map;

public final class AdInitializationLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map statusMap = initializationStatus.getAdapterStatusMap();
        Log.e("statusMap", statusMap.toString());
        Iterator iterator = statusMap.keySet().iterator();

        while (iterator.hasNext()) {
            Object adapterClass = iterator.next();
            // Keys are adapter class names, and the cast expects every value to be an
            // AdapterStatus.
            AdapterStatus status = (AdapterStatus) statusMap.get(adapterClass);
            Object[] args = new Object[3];
            args[0] = adapterClass;
            args[1] = status.getDescription();
            // getLatency returns an int, so the boxed Integer matches the %d format below.
            args[2] = status.getLatency();
            String message = String.format("Adapter name: %s, Description: %s, Latency: %d", args);
            Log.e("MyApp", message);
        }

    }
}
