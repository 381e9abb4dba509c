/*
 * End-to-end tests of MainActivity and the screens it opens, run against the backend's data file.
 * They cover the start-up tabs and posts, the error toast when the backend is down, paging between
 * categories, and the liked-posts screen with pull to refresh. They also cover the settings pages,
 * banner and native ads for each network, and start-up permissions and subscription. Several tests
 * change appDetails() before a start, so the next activity reads the altered settings.
 */
package altedex.funnymemes.memeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.memes.ui.MainApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTest {
    /**
     * Each started activity rebuilds this, so it reflects the latest start.
     */
    private static JSONObject config() {
        return MainApplication.client.state.config;
    }

    /**
     * Like counts of the rows laid out, in screen order; used to tell which posts a page shows.
     */
    private static List<String> likeCounts(MainActivity activity) {
        List<String> counts = new ArrayList<>();
        for (View row : rows(activity, R.id.recyclerview)) {
            counts.add(text(row, R.id.likecount));
        }
        return counts;
    }

    @Test
    public void startShowsLatestAndOneTabPerCategoryWithEveryPost() throws Exception {
        MainActivity activity = startMain();
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("LATEST \uD83D\uDD25", activity.tabLayout.getTabAt(0).view.getText().toString());
        assertEquals("FUNNY", activity.tabLayout.getTabAt(1).view.getText().toString());
        assertEquals("ANIMALS", activity.tabLayout.getTabAt(2).view.getText().toString());
        // The first tab shows every category's posts, six here, in reply order.
        assertEquals(List.of("9", "1", "2", "7", "0", "4"), likeCounts(activity));
    }

    @Test
    public void startWithoutBackendToastsTheError() throws Exception {
        // Stopped before the activity starts, so its first request fails and ReportErrorListener
        // shows the toast. It is restarted so the @After stop finds it running.
        backend.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        backend.start();
    }

    @Test
    public void tabsPageToTheirCategoryAndBack() throws Exception {
        MainActivity activity = startMain();
        TabLayout.Tab funny = activity.tabLayout.getTabAt(1);
        funny.view.performClick();
        // Funny holds three of the six posts, so the list narrows to their like counts.
        waitFor(() -> likeCounts(activity).equals(List.of("1", "7", "4")));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Funny", text(rows(activity, R.id.recyclerview).get(0), R.id.ctname));
        assertNotEquals(funny.view.getCurrentTextColor(), activity.tabLayout.getTabAt(0).view.getCurrentTextColor());
        activity.tabLayout.getTabAt(0).view.performClick();
        waitFor(() -> likeCounts(activity).size() == 6);
        assertEquals(TabLayout.SELECTED_COLOR, activity.tabLayout.getTabAt(0).view.getCurrentTextColor());
    }

    @Test
    public void likedPostsScreenListsRefreshesAndCloses() throws Exception {
        // Only post 3 is liked before start, so the liked screen opens with one row.
        backend.likes.put(DEVICE, new java.util.HashSet<>(List.of(3)));
        MainActivity main = startMain();
        main.likedButton.performClick();
        Intent intent = nextStarted();
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class, intent).setup().get();
        waitFor(() -> rows(like, R.id.recyclerviewlike).size() == 1);
        assertEquals("Like", text(rows(like, R.id.recyclerviewlike).get(0), R.id.ctname));
        assertEquals("7", text(rows(like, R.id.recyclerviewlike).get(0), R.id.likecount));

        // Added on the backend only, so it can appear only through the refresh.
        backend.likes.get(DEVICE).add(5);
        SwipeRefreshLayout swipe = like.swipeContainer;
        // A down and an up 590 pixels apart count as a pull, so refreshing starts before any
        // reply.
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(swipe.isRefreshing());
        waitFor(() -> rows(like, R.id.recyclerviewlike).size() == 2);
        assertTrue(!swipe.isRefreshing());

        like.backButton.performClick();
        assertTrue(like.isFinishing());
    }

    @Test
    public void settingsSheetOpensEachHtmlPage() throws Exception {
        MainActivity main = startMain();
        String[] pages = {"privacy_policy", "terms_conditions"};
        String[] texts = {"We keep your device id", "Share memes kindly"};
        for (int entry = 0; entry < 2; entry++) {
            // Reopened each round because the previous sheet is dismissed at the end of the loop.
            main.settingsButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            // The parent of the first singlewreport row is the sheet's list; rows are then taken
            // by index.
            View row = ((android.view.ViewGroup) sheet.findViewById(R.id.singlewreport).getParent()).getChildAt(entry);
            assertEquals(entry == 0 ? "Privacy Policy" : "Terms & Conditions", text(row, R.id.rname));
            row.performClick();
            Intent intent = nextStarted();
            assertEquals(appDetails().getString(pages[entry]), intent.getStringExtra("html"));
            HtmlScreen html = Robolectric.buildActivity(HtmlScreen.class, intent).setup().get();
            assertEquals(text(row, R.id.rname), html.titleView.getText().toString());
            assertTrue(html.htmlTextView.getText().toString().contains(texts[entry]));
            // The HTML is rendered, so no tags remain in the shown text.
            assertTrue(!html.htmlTextView.getText().toString().contains("<p>"));
            html.backButton.performClick();
            assertTrue(html.isFinishing());
            sheet.dismiss();
        }
    }

    @Test
    public void bannerOfEachNetworkShowsWhenLoadedAndStaysHiddenOnFailure() throws Exception {
        MainActivity google = startMain();
        assertEquals(View.VISIBLE, google.adContainer.getVisibility());
        View googleBanner = google.adContainer.getChildAt(0);
        assertTrue(googleBanner instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, googleBanner.getVisibility());
        assertEquals("demo-app/ner-unitban", config().getString("banner"));
        SharedPreferences preferences = google.getSharedPreferences("MySharedPref", 0);
        // MainActivity stores ad_count and app_id from the app details; PostsFragment later reads
        // ad_count.
        assertEquals(3, preferences.getInt("ad_count", 0));
        assertEquals("1", preferences.getString("app_id", ""));

        // Changes the backend's live data, so the next start sees it, and it holds for the rest of
        // this test.
        appDetails().put("ad_type", "facebook_ads");
        MainActivity facebook = startMain();
        assertEquals(View.VISIBLE, facebook.adContainer.getVisibility());
        assertTrue(facebook.adContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("demo-app/banner-unit", config().getString("banner"));

        appDetails().put("ad_banner", "");
        MainActivity failed = startMain();
        assertEquals(View.GONE, failed.adContainer.getVisibility());
    }

    @Test
    public void nativeAdsShowOnEveryAdCountthRowButTheFirst() throws Exception {
        // Per network, the first id is the template that network fills and the second must stay
        // hidden.
        int[][] shownFor = {{R.id.my_template_google, R.id.my_template}, {R.id.my_template, R.id.my_template_google}};
        for (int network = 0; network < 2; network++) {
            appDetails().put("ad_type", network == 0 ? "admob" : "facebook_ads");
            List<View> rows = rows(startMain(), R.id.recyclerview);
            for (int position = 0; position < rows.size(); position++) {
                // ad_count is 3, so positions 2 and 5 (the third and sixth rows) carry an ad and
                // the other four do not.
                boolean ad = position == 2 || position == 5;
                assertEquals(ad ? View.VISIBLE : View.GONE, visibility(rows.get(position), shownFor[network][0]));
                assertEquals(View.GONE, visibility(rows.get(position), shownFor[network][1]));
            }
        }
        // active_ad 0 turns native ads off on both templates.
        appDetails().put("active_ad", 0);
        for (View row : rows(startMain(), R.id.recyclerview)) {
            assertEquals(View.GONE, visibility(row, R.id.my_template));
            assertEquals(View.GONE, visibility(row, R.id.my_template_google));
        }
    }

    @Test
    public void startUpInitialisesAdsAsksPermissionsAndSubscribes() throws Exception {
        Robolectric.buildActivity(MainActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        // The framework keeps one permission request at a time: the storage one waits for the answer.
        assertEquals(List.of("android.permission.POST_NOTIFICATIONS"), requestedPermissions());
        assertTrue(FirebaseMessaging.getInstance().subscribed.contains("funnymemes"));
        // The MobileAds initialisation callback logs each adapter's status under the tag MyApp.
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream().anyMatch(log ->
                log.msg.equals("Adapter name: com.google.android.gms.ads.MobileAds, Description: Ready, Latency: 0")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.buildActivity(MainActivity.class).create();
        // Once notifications are granted, a new activity asks for storage write instead.
        assertEquals(List.of("android.permission.WRITE_EXTERNAL_STORAGE"), requestedPermissions());
    }
}
