/*
 * Handles a failed Volley request by printing the stack trace, logging the error and showing it in
 * a short toast; the report submission uses it as its error callback.
 */
package app.memes.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReportErrorListener implements Response.ErrorListener {
    public final Context context;

    @Override
    public final void onErrorResponse(final VolleyError error) {
        error.printStackTrace();
        Log.e("onErrorResponse", error.toString());
        // The message uses the error's toString.
        Toast.makeText(context, "Error : " + error, Toast.LENGTH_SHORT).show();
    }

    public ReportErrorListener(Context context) {
        super();
        this.context = context;
    }

}
