/*
 * Opens the link stored under the "advertise_link" config key by starting, from the adapter's
 * context, whatever activity handles a VIEW intent for it.
 */
package app.memes.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AdvertiseLinkClickListener implements View.OnClickListener {
    public final MemePostAdapter adapter;

    @Override
    public final void onClick(View v) {
        try {
            // Uri.parse does not check the text; if no activity can handle the resulting URI,
            // startActivity's exception is rethrown unchecked.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(MainApplication.client.state.config.getString("advertise_link")));

            adapter.context.startActivity(intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AdvertiseLinkClickListener(MemePostAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
