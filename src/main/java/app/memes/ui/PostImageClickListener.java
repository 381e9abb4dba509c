/*
 * Decides from the shared favoriteIds list, then hands the request to LikeClickListener so both
 * paths share one call and one reply handler.
 */
package app.memes.ui;

import android.view.View;

import java.util.List;

/**
 * A tap on the post image likes the post when it is not liked yet, and plays the heart animation.
 */
public final class PostImageClickListener implements View.OnClickListener {
    public final int position;
    public final MemePostAdapter.PostViewHolder holder;
    public final MemePostAdapter adapter;

    @Override
    public final void onClick(View v) {
        List<Integer> favoriteIds = MainApplication.client.state.favoriteIds.getValue();
        // opt returns the id as the JSON holds it, so contains matches only an equal Integer. A
        // tap on an already liked post never unlikes it.
        if (!favoriteIds.contains(adapter.postList.optJSONObject(position).opt("id"))) {
            new LikeClickListener(position, holder, adapter).onClick(v);
        }
        // Plays on every tap, liked or not, before any reply arrives.
        holder.animationView.playAnimation();
    }

    public PostImageClickListener(int position, MemePostAdapter.PostViewHolder holder, MemePostAdapter adapter) {
        super();
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }
}
