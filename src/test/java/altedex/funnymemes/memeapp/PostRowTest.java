/*
 * Robolectric tests of one post row in the main screen's list: liking by button and by image tap,
 * the report sheet, sharing through the chooser or to a fixed package, and the promo row. Each
 * test takes the first row, which the assertions show is post 6 with 9 likes. It clicks views by
 * id, then checks both the row's views and what the test's backend recorded. Those records are the
 * like set per device and the list of reports. Sharing checks capture the JPEG the app writes to a
 * MediaStore image uri through the content resolver shadow.
 */
package altedex.funnymemes.memeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.memes.ui.MainApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PostRowTest extends AppTest {
    /**
     * Reads the favorite ids from the app client's shared state; the checks pass an int, which
     * boxes to Integer, so contains holds only if the list stores Integers.
     */
    private static List<?> favoriteIds() {
        return MainApplication.client.state.favoriteIds.getValue();
    }

    /**
     * Gives the resource id the like button's drawable was created from, via Robolectric's
     * drawable shadow, so the filled and the outlined heart can be told apart.
     */
    private static int heart(View row) {
        ImageView heart = row.findViewById(R.id.likebutton);
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    /**
     * Every call goes through startMain again, so a later call yields a different row view; the
     * promo test relies on that with assertNotSame.
     */
    private View firstRow() throws InterruptedException {
        return rows(startMain(), R.id.recyclerview).get(0);
    }

    @Test
    public void likeButtonLikesThenUndoesTheLike() throws Exception {
        View row = firstRow();
        // An unliked row shows the outlined heart; one click must lift the count from 9 to 10 and
        // add post 6 both to the app's favorites and to this device's likes on the backend.
        assertEquals(R.drawable.baseline_favorite_border_24, heart(row));
        row.findViewById(R.id.likebutton).performClick();
        // The count changes only after the like call returns, so the test waits on the text before
        // it checks the icon and the state.
        waitFor(() -> text(row, R.id.likecount).equals("10"));
        assertEquals(R.drawable.baseline_favorite_24, heart(row));
        assertTrue(favoriteIds().contains(6));
        assertTrue(backend.likes.get(DEVICE).contains(6));

        // A second click is a toggle: count back to 9, outlined heart, and post 6 gone from both
        // sets.
        row.findViewById(R.id.likebutton).performClick();
        waitFor(() -> text(row, R.id.likecount).equals("9"));
        assertEquals(R.drawable.baseline_favorite_border_24, heart(row));
        assertFalse(favoriteIds().contains(6));
        assertFalse(backend.likes.get(DEVICE).contains(6));
    }

    @Test
    public void tappingTheImageLikesOnceAndPlaysTheHeart() throws Exception {
        View row = firstRow();
        // The heart animation starts hidden and shows only once the image tap has liked the post.
        assertEquals(View.GONE, visibility(row, R.id.animationView));
        row.findViewById(R.id.selectedImage).performClick();
        waitFor(() -> text(row, R.id.likecount).equals("10"));
        assertEquals(View.VISIBLE, visibility(row, R.id.animationView));

        // Tapping an already liked image must not unlike it: the count stays 10 and the backend
        // keeps the like.
        row.findViewById(R.id.selectedImage).performClick();
        // The sleep lets any background call finish and idle() runs what it posted to the main
        // thread, so a wrong toggle would show up in the count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", text(row, R.id.likecount));
        assertTrue(backend.likes.get(DEVICE).contains(6));
    }

    @Test
    public void reportSheetSendsTheCheckedReasonOrToastsTheRefusal() throws Exception {
        View row = firstRow();
        row.findViewById(R.id.morePost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click opens a sheet once the looper has run, and Robolectric's latest dialog is that
        // sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup reasons = sheet.findViewById(R.id.reportreasons);
        String[] expected = row.getResources().getStringArray(R.array.report_reasons);
        // One child per report_reasons entry, in order; the first starts checked, and checking
        // child 2 clears it, so only one reason is ever marked.
        assertEquals(expected.length, reasons.getChildCount());
        assertEquals(expected[1], text(reasons.getChildAt(1), R.id.rname));
        assertEquals(View.VISIBLE, visibility(reasons.getChildAt(0), R.id.check));
        reasons.getChildAt(2).performClick();
        assertEquals(View.GONE, visibility(reasons.getChildAt(0), R.id.check));
        assertEquals(View.VISIBLE, visibility(reasons.getChildAt(2), R.id.check));

        // Submitting sends the checked reason (index 2) with the device and post ids, closes the
        // sheet and toasts the server's message word for word.
        sheet.findViewById(R.id.submit).performClick();
        waitFor(() -> backend.reports.size() == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, your report has been submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        JSONObject report = backend.reports.get(0);
        assertEquals(DEVICE, report.getString("device_id"));
        assertEquals(6, report.getInt("post_id"));
        assertEquals(expected[2], report.getString("report_reason"));

        // With no posts left on the backend, post 6 is unknown there and the report call gets a
        // 404, so the app must toast a text starting with "Error : " and no second report is
        // stored.
        backend.data.put("posts", new JSONArray());
        row.findViewById(R.id.morePost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        assertEquals(1, backend.reports.size());
    }

    /** Checks the chooser's send intent and the JPEG it shares, read from the MediaStore stand-in of the host. */
    private void assertShared(View row, int id, ByteArrayOutputStream written, String targetPackage) throws Exception {
        // Takes the next started intent, which must be the chooser that wraps the real send
        // intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals(targetPackage, send.getPackage());
        // The shared text is a fixed invitation ending with the store page of this app's own
        // package.
        assertEquals("Do you like memes?, Please download these app now https://play.google.com/store/apps/details?id="
                + row.getContext().getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The stream extra must point at the same MediaStore uri whose output stream was captured.
        assertEquals(imageUri(id), send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = written.toByteArray();
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the app wrote a JPEG and not the raw
        // download.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Pixel (5,5) must decode as strongly blue and weakly red, so the bytes are a real picture
        // with the expected colour and not an empty bitmap.
        assertTrue(Color.blue(image.getPixel(5, 5)) > 200 && Color.red(image.getPixel(5, 5)) < 80);
    }

    /** Catches what the app writes to its id-th MediaStore image. */
    private static ByteArrayOutputStream mediaStoreImage(View row, int id) {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // This must run before the share click, because the app's write to that uri goes into
        // whatever stream is registered at that moment.
        shadowOf(row.getContext().getContentResolver()).registerOutputStream(imageUri(id), written);
        return written;
    }

    private static Uri imageUri(int id) {
        return Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id);
    }

    /** The day's first share shows the interstitial, then the chooser; a second share goes straight to it. */
    private void assertSharesAfterTheDaysAdOnly(int firstButton, String firstTarget) throws Exception {
        View row = firstRow();
        ByteArrayOutputStream written = mediaStoreImage(row, 1);
        row.findViewById(firstButton).performClick();
        // The first share must raise a ProgressDialog, and that dialog must be dismissed by the
        // time the chooser has started.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertShared(row, 1, written, firstTarget);
        assertFalse(progress.isShowing());

        // The second share uses the plain share button and image id 2, with no target package. The
        // latest dialog is still the same progress dialog, which proves no new one was shown.
        written = mediaStoreImage(row, 2);
        row.findViewById(R.id.shareall).performClick();
        assertShared(row, 2, written, null);
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareShowsTheDaysAdOnceThenTheChooserWithTheImage() throws Exception {
        assertSharesAfterTheDaysAdOnly(R.id.shareall, null);
    }

    @Test
    public void whatsAppSharesToItsPackageAndUsesUpTheDaysAd() throws Exception {
        assertSharesAfterTheDaysAdOnly(R.id.whatsapp, "com.whatsapp");
    }

    @Test
    public void shareStillSharesWhenTheAdFailsToLoad() throws Exception {
        // Switching the ad type and blanking the interstitial id makes the ad load fail; the share
        // must still reach the chooser and leave no dialog open.
        appDetails().put("ad_type", "facebook_ads").put("ad_interstitial", "");
        View row = firstRow();
        ByteArrayOutputStream written = mediaStoreImage(row, 1);
        row.findViewById(R.id.shareall).performClick();
        assertShared(row, 1, written, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void promoRowShowsTheAdvertiseImageAndOpensItsLink() throws Exception {
        List<View> rows = rows(startMain(), R.id.recyclerview);
        ImageView promo = rows.get(0).findViewById(R.id.installads);
        // The promo image arrives through the image loader's background thread, so the test waits
        // until a drawable is set.
        waitFor(() -> promo.getDrawable() != null);
        assertEquals(View.VISIBLE, promo.getVisibility());
        // Only the first row carries the promo; every later row keeps installads gone.
        for (View row : rows.subList(1, rows.size())) {
            assertEquals(View.GONE, visibility(row, R.id.installads));
        }
        promo.performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Clicking the promo opens advertise_link from the app details with a VIEW intent.
        assertEquals(appDetails().getString("advertise_link"), link.getDataString());

        // With advertise_image blanked, starting again must bind a new first row whose promo view
        // is gone.
        appDetails().put("advertise_image", "");
        assertNotSame(promo, firstRow().findViewById(R.id.installads));
        assertEquals(View.GONE, visibility(firstRow(), R.id.installads));
    }
}
