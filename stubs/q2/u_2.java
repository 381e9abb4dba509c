// Stand-in for VolleyError under its shrunk name, wrapping the one Volley reports.
package q2;

import com.android.volley.VolleyError;

public class u_2 extends VolleyError {
    public u_2(VolleyError cause) {
        super(cause);
    }
}
