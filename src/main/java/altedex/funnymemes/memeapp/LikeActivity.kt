/*
 * Lists the posts liked from this app in a swipe-to-refresh list. onCreate wires the views and
 * starts a fetch keyed by the package name. showLikedPosts receives the JSON response, builds the
 * list adapter and ends the refresh spinner. The refresh listener gets this activity.
 */
package altedex.funnymemes.memeapp

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.memes.refresh.LikeRefreshListener
import app.memes.ui.LikeCloseClickListener
import app.memes.ui.MemePostAdapter
import org.json.JSONArray
import org.json.JSONObject

class LikeActivity : AppCompatActivity() {

	lateinit var swipeContainer: SwipeRefreshLayout;
	lateinit var recyclerView: RecyclerView;
	lateinit var backButton: ImageView;

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_like);

		backButton = findViewById(R.id.back);
		recyclerView = findViewById(R.id.recyclerviewlike);
		swipeContainer = findViewById(R.id.swipeContainerLike);
		recyclerView.layoutManager = LinearLayoutManager(this)
		backButton.setOnClickListener(LikeCloseClickListener(this));

		// The endpoint path ends with this app's package name. showLikedPosts is passed as the
		// callback that receives the parsed response.
		MyConstants.fetchPosts(this, "/get-liked-posts/" + this.packageName, ::showLikedPosts, "-1",0, JSONArray("[0]"))

		swipeContainer.setOnRefreshListener(LikeRefreshListener(this));

	}

	/**
	 * Each response builds a new adapter from its "data" array rather than updating the old one.
	 * The ad_count it passes is read from the "MySharedPref" preferences that MainActivity writes,
	 * defaulting to 0 when unset.
	 */
	fun showLikedPosts(response: JSONObject) {

		val preferences: SharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
		val screenHeight = resources.displayMetrics.heightPixels
		val adapter = MemePostAdapter(
			this, response.getJSONArray("data"), "Like",
			preferences.getInt("ad_count", 0),resources.displayMetrics.widthPixels
		);

		// Stopping the spinner here also ends a pull-to-refresh, if one started this load.
		swipeContainer.setRefreshing(false);
		recyclerView.adapter = adapter;

	}

}
