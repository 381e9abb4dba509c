/*
 * Shows a list of report reason strings with a check icon on at most one row, the one whose index
 * equals selectedIndex. Each bind attaches a ReportItemClickListener, which updates selectedIndex,
 * calls the listener callback with the new index and rebinds all rows. The selection state
 * therefore lives only in this adapter field.
 */
package app.memes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import altedex.funnymemes.memeapp.R;

public final class ReportReasonAdapter extends RecyclerView.Adapter {
    /**
     * Any int is accepted; a value outside 0 to reasons.length - 1, such as -1, leaves every check
     * icon hidden.
     */
    public int selectedIndex;
    /**
     * Called with the index on every tap, including taps on a row that is already selected.
     */
    public final Function1<? super Integer, Object> listener;

    @Override
    public int getItemCount() {
        return this.reasons.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReportReasonHolder reasonHolder = (ReportReasonHolder) holder;
        String reason = this.reasons[position];
        reasonHolder.title.setText(reason);
        int visibility;
        if (this.selectedIndex == position) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        reasonHolder.checkIcon.setVisibility(visibility);
        // A new listener is made on each bind so that it captures the row's current position.
        ReportItemClickListener clickListener = new ReportItemClickListener(reasonHolder, this, position);
        reasonHolder.container.setOnClickListener(clickListener);
    }

    public final String[] reasons;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repotstext, parent, false);
        return new ReportReasonAdapter.ReportReasonHolder(view);
    }

    public ReportReasonAdapter(Context context, String[] reasons, int selected, Function1<? super Integer, Object> listener) {
        super();
        this.reasons = reasons;
        this.selectedIndex = selected;
        this.listener = listener;
    }

    public static final class ReportReasonHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout container;
        public final ImageView checkIcon;

        /**
         * The casts fail at construction if the row layout's rname, singlewreport or check views
         * are not a TextView, LinearLayout and ImageView.
         */
        public ReportReasonHolder(View view) {
            super(view);
            View child = itemView.findViewById(R.id.rname);
            this.title = (TextView) child;
            child = itemView.findViewById(R.id.singlewreport);
            this.container = (LinearLayout) child;
            child = itemView.findViewById(R.id.check);
            this.checkIcon = (ImageView) child;
        }
    }
}
