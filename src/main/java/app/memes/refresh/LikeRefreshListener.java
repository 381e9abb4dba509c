/*
 * Connects a SwipeRefreshLayout to the liked-posts endpoint. onRefresh posts category "-1", page 0
 * and post_ids [0] to /get-liked-posts/ plus the package name, and LikeActivity.showLikedPosts
 * renders the reply.
 */
package app.memes.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import altedex.funnymemes.memeapp.LikeActivity;
import altedex.funnymemes.memeapp.MyConstants;

import kotlin.Unit;

import org.json.JSONArray;

/**
 * Pull to refresh on the liked posts: fetches them again, as LikeActivity does on start.
 */
public final class LikeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LikeActivity activity;

    @Override
    public final void onRefresh() {
        MyConstants.Companion.fetchPosts(activity, "/get-liked-posts/" + activity.getPackageName(), response -> {
            activity.showLikedPosts(response);
            // Java lambdas for a Kotlin function type must return Unit.
            return Unit.INSTANCE;
        }, "-1", 0, new JSONArray().put(0));
    }

    public LikeRefreshListener(LikeActivity activity) {
        super();
        this.activity = activity;
    }
}
