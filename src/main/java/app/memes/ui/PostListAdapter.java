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
public final class PostListAdapter extends RecyclerView.Adapter {
    public final Function1<? super Integer, Object> listener;

    @Override
    public int getItemCount() {
        return this.postList.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are always PostListHolder because onCreateViewHolder creates only that type.
        PostListHolder postHolder = (PostListHolder) holder;
        String title = this.postList[position];
        postHolder.title.setText(title);
        // Rebuilt per bind so a recycled holder reports its current position.
        PostItemClickListener clickListener = new PostItemClickListener(this, position);
        postHolder.container.setOnClickListener(clickListener);
    }

    public final String[] postList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the repotstext layout with ReportReasonAdapter, so both depend on the same view
        // ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repotstext, parent, false);
        return new PostListAdapter.PostListHolder(view);
    }

    public PostListAdapter(Context context, String[] postList, Function1<? super Integer, Object> listener) {
        super();
        this.postList = postList;
        this.listener = listener;
    }

    public static final class PostListHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout container;

        public PostListHolder(View view) {
            super(view);
            View child = itemView.findViewById(R.id.rname);
            this.title = (TextView) child;
            child = itemView.findViewById(R.id.singlewreport);
            this.container = (LinearLayout) child;
        }
    }
}
