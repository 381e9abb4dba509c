/*
 * Handles a successful Volley JSON response by logging it and showing its "message" field in a
 * short toast.
 */
package app.memes.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSuccessListener implements Response.Listener<JSONObject> {
    public final Context context;

    @Override
    public final void onResponse(JSONObject response) {
        try {
            Log.e("response", response.toString());
            // If the response has no "message" key, get throws JSONException, which is only
            // printed, so no toast appears.
            Toast
                    .makeText(context, response.get("message").toString(), Toast.LENGTH_SHORT)
                    .show();

        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    public ReportSuccessListener(Context context) {
        super();
        this.context = context;

    }

}
