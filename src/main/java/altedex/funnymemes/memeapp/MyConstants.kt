/*
 * Sends every backend call as a JSON POST through Volley. fetchData posts an empty body and
 * fetchPosts posts category_id, page and post_ids; both pass it to post, which adds the device id
 * and queues the request. The parsed JSON reply goes to the callback, and failures go to
 * ReportErrorListener.
 */
package altedex.funnymemes.memeapp

import android.content.Context
import android.provider.Settings
import app.memes.ui.ReportErrorListener
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONArray
import org.json.JSONObject

class MyConstants {

	companion object {
		// The backend the app talks to: BASE_URL for its API, baseUrl for its uploaded images.
		const val BASE_URL = "http://localhost:8765/api"
		val baseUrl = "http://localhost:8765/"

		fun fetchData(context: Context, path: String, onResponse: (JSONObject) -> Unit) {
			post(context, path, JSONObject(), onResponse)
		}

		fun fetchPosts(context: Context, path: String, onResponse: (JSONObject) -> Unit, categoryId: String, page: Int, postIds: JSONArray) {
			val body = JSONObject().put("category_id", categoryId).put("page", page).put("post_ids", postIds)
			post(context, path, body, onResponse)
		}

		// POSTs the body with this device's id; the answer goes to onResponse, errors are toasted.
		fun post(context: Context, path: String, body: JSONObject, onResponse: (JSONObject) -> Unit) {
			// Added last, so a device_id already in the caller's body is replaced. The caller's
			// body object is changed in place, not copied.
			body.put("device_id", Settings.Secure.getString(context.contentResolver, "android_id"))
			val request = JsonObjectRequest(Request.Method.POST, BASE_URL + path, body, { onResponse(it) }, ReportErrorListener(context))
			// Each call builds a new request queue from the given context.
			Volley.newRequestQueue(context).add(request)
		}
	}

}
