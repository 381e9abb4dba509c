/*
 * On tap, shows a ReportBottomSheet for the post at the captured position.
 */
package app.memes.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the report sheet for the row's post.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final MemePostAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        // optInt gives 0 when the post has no usable id.
        int postId = adapter.postList.optJSONObject(position).optInt("id");
        // Needs adapter.context to be an AppCompatActivity, or the cast throws ClassCastException.
        new ReportBottomSheet(postId).show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "ReportBottomSheet");
    }

    public MoreClickListener(MemePostAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
