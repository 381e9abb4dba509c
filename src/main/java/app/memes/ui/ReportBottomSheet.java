/*
 * Inflates report_sheet, loads report_reasons from resources and lists them in
 * ReportReasonAdapter. The adapter reports each new choice back through the lambda into
 * selectedPosition. SubmitReportClickListener gets this sheet and its view, so it can read postId,
 * reportReasons and selectedPosition when Submit is tapped.
 */
package app.memes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import altedex.funnymemes.memeapp.R;

/**
 * Lists the report reasons for one post, the first one checked; Submit sends the checked one.
 */
public final class ReportBottomSheet extends BottomSheetDialogFragment {
    public final int postId;
    /**
     * Index into reportReasons. Starting at 0 means Submit has a reason even if the user never
     * picks one.
     */
    public int selectedPosition = 0;
    public String[] reportReasons;

    public ReportBottomSheet(int postId) {
        super();
        this.postId = postId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.report_sheet, container, false);
        reportReasons = getResources().getStringArray(R.array.report_reasons);
        RecyclerView reasons = view.findViewById(R.id.reportreasons);
        reasons.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter also gets the current selection so it can draw the initial check.
        reasons.setAdapter(new ReportReasonAdapter(getActivity(), reportReasons, selectedPosition,
                position -> selectedPosition = position));
        view.findViewById(R.id.submit).setOnClickListener(new SubmitReportClickListener(this, view));
        return view;
    }
}
