/*
 * Sends the reason chosen in a report sheet to the server and closes the sheet. The click reads
 * the sheet's selected index, reasons and post id, then posts them as JSON together with the
 * device's Android ID. It dismisses the sheet without waiting; ReportSuccessListener or
 * ReportErrorListener shows the reply through the source view's context.
 */
package app.memes.ui;

import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import altedex.funnymemes.memeapp.MyConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitReportClickListener implements View.OnClickListener {
    public final ReportBottomSheet reportSheet;
    public final View sourceView;

    @Override
    public final void onClick(View v) {
        Log.e("selected", String.valueOf(reportSheet.selectedPosition));
        Context context = sourceView.getContext();
        String url = MyConstants.BASE_URL + "/submit-report-post/" + sourceView.getContext().getPackageName();
        // selectedPosition must be a valid index into reportReasons, or this throws before any
        // request is built.
        String reason = reportSheet.reportReasons[reportSheet.selectedPosition];
        JSONObject body = new JSONObject();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");

        try {
            body.put("device_id", deviceId);
            body.put("post_id", reportSheet.postId);
            body.put("report_reason", reason);
            Log.e("url:- ", url);
            Log.e("url:- ", body.toString());
            // A new request queue is created on each click, and the request runs asynchronously,
            // so the sheet is dismissed below before any reply arrives.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, new ReportSuccessListener(context), new ReportErrorListener(context));
            Volley.newRequestQueue(context).add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Make sure the bottom sheet behaviour exists before the sheet is dismissed
        Dialog dialog = reportSheet.getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
            sheetDialog.getBehavior();
        }

        reportSheet.dismiss();
    }

    public SubmitReportClickListener(ReportBottomSheet reportSheet, View sourceView) {
        this.reportSheet = reportSheet;
        this.sourceView = sourceView;
    }
}
