// Stand-in for Volley's JsonObjectRequest under its shrunk name, handing on to com.mcxiaoke.volley.
package r2;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import q2.p_2;
import q2.u_2;

public class h extends JsonObjectRequest {
    public h(int method, String url, JSONObject body, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u_2(error)));
        setShouldCache(false);
    }
}
