package app.memes.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ReportErrorListener implements q2.p_2.a_2 {
    public final Context context;

    @Override
    public final void a(final q2.u_2 error) {
        error.printStackTrace();
        Log.e("onErrorResponse", error.toString());
        // Duration 0 is Toast.LENGTH_SHORT; the message uses the error's toString.
        Toast.makeText(context, "Error : " + error, 0).show();
    }

    public ReportErrorListener(Context context) {
        super();
        this.context = context;
    }

}
