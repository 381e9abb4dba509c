package app.memes.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSuccessListener implements q2.p_2.b_2 {
    public final Context context;

    @Override
    public final void a(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            Log.e("response", jsonObject.toString());
            // get throws JSONException when "message" is absent; then no toast is shown and the
            // trace is only printed.
            Toast
                    .makeText(context, jsonObject.get("message").toString(), 0)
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
