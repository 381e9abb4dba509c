/*
 * Binds an array of strings to rows of the repotstext layout. Each bind sets the row's rname text
 * and puts a new TitleClickListener on its singlewreport container, and that listener passes the
 * bound position on to listener. The titles array is fixed at construction, and the adapter never
 * signals item changes.
 */
package app.memes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import altedex.funnymemes.memeapp.R;

/**
 * Plain title list with no selection state; a click only reports its position to listener.
 */
public final class TitleListAdapter extends RecyclerView.Adapter {
    /**
     * Called with the clicked row's index; whatever it returns is ignored.
     */
    public final Function1<? super Integer, Object> listener;

    @Override
    public int getItemCount() {
        // An empty array shows no rows.
        return this.titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are always TitleHolder because onCreateViewHolder creates only that type.
        TitleHolder titleHolder = (TitleHolder) holder;
        String title = this.titles[position];
        titleHolder.title.setText(title);
        // Rebuilt per bind so a recycled holder reports its current position.
        TitleClickListener clickListener = new TitleClickListener(this, position);
        titleHolder.container.setOnClickListener(clickListener);
    }

    public final String[] titles;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the repotstext layout with ReportReasonAdapter, so both depend on the same view
        // ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repotstext, parent, false);
        return new TitleListAdapter.TitleHolder(view);
    }

    public TitleListAdapter(Context context, String[] titles, Function1<? super Integer, Object> listener) {
        super();
        this.titles = titles;
        this.listener = listener;
    }

    public static final class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout container;

        public TitleHolder(View view) {
            super(view);
            // Assumes rname is a TextView and singlewreport a LinearLayout in repotstext. Another
            // view type there fails the cast, and a missing id leaves the field null.
            View child = itemView.findViewById(R.id.rname);
            this.title = (TextView) child;
            child = itemView.findViewById(R.id.singlewreport);
            this.container = (LinearLayout) child;
        }
    }
}
