/*
 * Builds the main tabbed feed and sets up ads once the app settings arrive from the server.
 * onCreate first adds a fixed LATEST tab, wires the views and listeners, and requests permissions.
 * The settings callback then fills the shared client state with ad ids, ad status and liked post
 * ids. It saves the app id and ad count to preferences, adds one tab per category, and attaches
 * the pager adapter. Banner, native and interstitial ids are prepared the same way before a banner
 * is shown.
 */
package altedex.funnymemes.memeapp

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.memes.ui.AdInitializationLogger
import app.memes.ui.BannerAdErrorLogger
import app.memes.ui.BannerAdListener
import app.memes.ui.MainApplication
import app.memes.ui.OpenLikeClickListener
import app.memes.ui.OpenModalSheetClickListener
import app.memes.ui.PostPagerAdapter
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONArray
import org.json.JSONObject
import q9.d_2
import java.util.Locale
import kotlin.jvm.internal.Ref

class MainActivity : AppCompatActivity() {

	lateinit var tabLayout: TabLayout
	lateinit var viewPager: ViewPager;
	lateinit var likedButton: ImageView;
	lateinit var settingsButton:ImageView;
	lateinit var adContainer: FrameLayout;
	/**
	 * Starts empty and is replaced by the "app_details" object when the settings response is
	 * handled.
	 */
	var appSettings: JSONObject = JSONObject();
	/**
	 * Registered as a field initializer because activity result launchers must be registered
	 * before the activity is started. The empty callback means the grant result is ignored.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

	@RequiresApi(Build.VERSION_CODES.M)
	override fun onCreate(savedInstanceState: Bundle?) {
		try {
		// Passing null means the superclass restores no saved state, fragment state included.
		super.onCreate(null);

		setContentView(R.layout.activity_main);
			// The callback uses tabLayout, viewPager and adContainer, which are assigned further
			// down in onCreate. It therefore depends on running only after those assignments.
			MyConstants.fetchData(this, "/get-app-settings/" + this.packageName, { response ->
				val data = response.get("data") as JSONObject;

				// Both casts throw ClassCastException if the keys hold anything other than arrays.
				// That exception is not among those caught at the end of onCreate.
				val categories: JSONArray = data.get("category") as JSONArray;
				val postLiked: JSONArray = data.get("postLiked") as JSONArray;
				val postLikedArray = ArrayList<Int>();
				for (i in 0 until postLiked.length()) {
					postLikedArray.add(postLiked.getInt(i));
				}

				appSettings = data.getJSONObject("app_details");
				// The id is split on "/" so that only its second segment is altered. For example,
				// "a/b/c" gives ["a","b","c"].
				var bannerstringarray = data.getJSONObject("app_details").get("ad_banner").toString().split("/").toMutableList()

				 Log.e("bannerstringarray ad_type",data.getJSONObject("app_details").get("ad_type").toString())
				 Log.e("bannerstringarray ad_banner",data.getJSONObject("app_details").get("ad_banner").toString())

				// Other networks get the second id segment reworked and its first three characters moved to the end
				if ( data.getJSONObject("app_details").get("ad_type").toString() != "facebook_ads") {
					// Index 1 must exist, so an id with no "/" throws here. Kotlin's split("")
					// yields one string per character plus an empty string at each end, and
					// joinToString("") drops them again.
					bannerstringarray?.set(
						1,
						d_2.l(d_2.k(bannerstringarray[1].split(""))).joinToString("")
					)
					if (bannerstringarray != null) {
						// Moves the first three characters to the end: "abcdefg" becomes
						// "defgabc". A segment shorter than three characters throws
						// StringIndexOutOfBoundsException.
						bannerstringarray[1] = bannerstringarray[1]?.substring(3) + bannerstringarray[1]?.substring(
							0,
							3
						)
					}

				}
				Log.e("ad_banner bannerstringarray",bannerstringarray.joinToString("/"))

				val client = MainApplication.client
				// A non-numeric "active_ad" throws NumberFormatException and stops the rest of the
				// callback.
				client.state.adStatus = Integer.parseInt(data.getJSONObject("app_details").get("active_ad").toString());


				// The native id gets the same second-segment treatment as the banner id.
				var nativestringarray = data.getJSONObject("app_details").get("ad_native_advance").toString().split("/").toMutableList()


				if ( data.getJSONObject("app_details").get("ad_type").toString() != "facebook_ads") {
					nativestringarray?.set(
						1,
						d_2.l(d_2.k(nativestringarray[1].split(""))).joinToString("")
					)
					
					if (nativestringarray != null) {
						nativestringarray[1] = nativestringarray[1]?.substring(3) + nativestringarray[1]?.substring(
							0,
							3
						)
					}

				}

				// The interstitial id is prepared in the same way.
				var interstringarray = data.getJSONObject("app_details").get("ad_interstitial").toString().split("/").toMutableList()


				if ( data.getJSONObject("app_details").get("ad_type").toString() != "facebook_ads") {
					interstringarray?.set(
						1,
						d_2.l(d_2.k(interstringarray[1].split(""))).joinToString("")
					)
					if (interstringarray != null) {
						interstringarray[1] = interstringarray[1]?.substring(3) + interstringarray[1]?.substring(
							0,
							3
						)
					}

				}
				val ad_type = data.getJSONObject("app_details").get("ad_type").toString()
				// Only the facebook_ads branch keeps the ids exactly as received; both branches
				// store the interstitial id in config.
				if (ad_type == "facebook_ads") {
					val fbads = JSONObject();
					if (bannerstringarray != null) {
						fbads.put("banner", bannerstringarray.joinToString("/"))
					}
					if (nativestringarray != null) {
						fbads.put("native", nativestringarray.joinToString("/"))
					}

					if (interstringarray != null) {
						fbads.put("ad_interstitial", interstringarray.joinToString("/"))
					}
					fbads.put(
						"ad_type",
						data.getJSONObject("app_details").get("ad_type").toString()
					)
					fbads.put(
						"advertise_image",
						data.getJSONObject("app_details").get("advertise_image").toString()
					)
					fbads.put(
						"advertise_link",
						data.getJSONObject("app_details").get("advertise_link").toString()
					)

					// Both branches store the same keys, so code reading client.state.config does
					// not need to know which ad type was chosen.
					client.state.config = fbads;

					// The banner view is created from the joined id even when ads are inactive.
					val adView = bannerstringarray?.joinToString("/")?.let {
						com.facebook.ads.AdView(
							this,
							it,
							com.facebook.ads.AdSize.BANNER_HEIGHT_50
						)
					}
					val adListener = BannerAdListener(
						this
					)
					// The ad is only loaded when "active_ad" is 1, but the view is added to the
					// container either way.
					if (Integer.parseInt(data.getJSONObject("app_details").get("active_ad").toString()) == 1) {
						adView!!.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
					}
					adContainer.addView(adView);

				} else {
					Log.e(
						"active_ad bannerstringarray",
						data.getJSONObject("app_details").get("active_ad").toString()
					)
					val mixads = JSONObject();
					if (bannerstringarray != null) {
						mixads.put("banner", bannerstringarray.joinToString("/"))
					}
					if (nativestringarray != null) {
						mixads.put("native", nativestringarray.joinToString("/"))
					}
					mixads.put(
						"ad_type",
						data.getJSONObject("app_details").get("ad_type").toString()
					)
					if (interstringarray != null) {
						mixads.put("ad_interstitial", interstringarray.joinToString("/"))
					}
					mixads.put(
						"advertise_image",
						data.getJSONObject("app_details").get("advertise_image").toString()
					)
					mixads.put(
						"advertise_link",
						data.getJSONObject("app_details").get("advertise_link").toString()
					)
					client.state.config = mixads;

					// The Google banner starts hidden, with visibility GONE.
					val gAdView = this?.let { com.google.android.gms.ads.AdView(it) }

					if (gAdView != null) {
						gAdView.setAdUnitId(bannerstringarray?.joinToString("/"))
					}
					if (gAdView != null) {
						gAdView.setAdSize(AdSize.BANNER)
					}
					if (gAdView != null) {
						gAdView.setVisibility(View.GONE)
					}
					if (gAdView != null) {
						// The listener receives the id segments, this activity and the view, each
						// wrapped in a Ref.ObjectRef holder.
						gAdView.setAdListener(BannerAdErrorLogger(Ref.ObjectRef<List<String>>().apply { element = bannerstringarray }, this, Ref.ObjectRef<com.google.android.gms.ads.AdView>().apply { element = gAdView }))
					}
					gAdView?.loadAd(AdRequest.Builder().build())
					// Only when "active_ad" is 1 is the banner attached to adContainer.
					if (Integer.parseInt(data.getJSONObject("app_details").get("active_ad").toString()) == 1) {
						gAdView?.loadAd(AdRequest.Builder().build())
						adContainer.addView(gAdView)
					}
				}

				(client.state.favoriteIds as MutableLiveData<ArrayList<Int>>).value = postLikedArray
				val sharedPreferenceLike: SharedPreferences =
					getSharedPreferences("MySharedPref", MODE_PRIVATE);
				val editor = sharedPreferenceLike.edit();
				editor.putString(
					"app_id",
					data.getJSONObject("app_details").get("id").toString()
				);
				// LikeActivity reads "ad_count" from this preferences file to build its adapter. A
				// non-numeric value throws before anything is saved.
				editor.putInt(
					"ad_count",
					Integer.parseInt(data.getJSONObject("app_details").get("ad_count").toString())
				);
				// commit writes synchronously and returns whether the write succeeded.
				editor.commit();
				editor.apply();

				(0..(categories.length() - 1)).forEach { i: Int ->


					tabLayout.addTab(
						tabLayout
							.newTab().setText(
								categories.getJSONObject(i).get("name").toString().uppercase(
									Locale.getDefault()
								)
							)
					);

				}

				// The tab count includes the LATEST tab added in onCreate, so 3 categories give 4
				// tabs. With no categories, the range above is empty and only LATEST remains.
				val adapter = PostPagerAdapter(
					this,
					supportFragmentManager,
					tabLayout.tabCount, categories
				);
				viewPager.adapter = adapter;
				// Together with tabListener this keeps both views in step. Swiping selects the
				// matching tab, and tapping a tab moves the pager.
				viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout));

				// Tab 0 is the LATEST tab added in onCreate, so it is never null here.
				val latest: TabLayout.Tab? = tabLayout.getTabAt(0);
				latest!!.select();
			});
			// The device receives push messages sent to the "funnymemes" topic.
			FirebaseMessaging.getInstance().subscribeToTopic("funnymemes");
			AudienceNetworkAds.initialize(this);
			MobileAds.initialize(this,AdInitializationLogger());


			tabLayout = (findViewById<TabLayout?>(R.id.tab_layout))!!;
			viewPager =findViewById<ViewPager>(R.id.pager);
			likedButton = findViewById(R.id.likedpost);
			settingsButton = findViewById(R.id.settings);


				// This tab exists before any settings arrive, which is why it always sits at index
				// 0.
				tabLayout.addTab(
					tabLayout
						.newTab().setText(
							"LATEST \uD83D\uDD25"
						)
				);


			adContainer = findViewById(R.id.adView);


				// Only selection moves the pager; unselect and reselect do nothing.
				val tabListener = object : TabLayout.OnTabSelectedListener {
					override fun onTabSelected(tab: TabLayout.Tab) {
						viewPager.currentItem = tab.position
					}

					override fun onTabUnselected(tab: TabLayout.Tab) {}

					override fun onTabReselected(tab: TabLayout.Tab?) {}

				}
				tabLayout.addOnTabSelectedListener(tabListener)


				likedButton.setOnClickListener(
					OpenLikeClickListener(this)
				)


			// Notification permission is asked for only on API 33 and above. A request is made
			// only when it is not granted and no rationale is due.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (ContextCompat.checkSelfPermission(
						this,
						"android.permission.POST_NOTIFICATIONS"
					) == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
				
				) {
				} else {
					permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
				}
			}

			// Storage permission is requested with request code 12 on every creation, whatever the
			// API level.
			ActivityCompat.requestPermissions(this, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 12);

			// The settings button gets a listener built with this activity.
			settingsButton.setOnClickListener(
				OpenModalSheetClickListener(this)
			)
		} catch (_: InstantiationException){

		} catch (_: NoSuchMethodException) {

		}
	}

}
