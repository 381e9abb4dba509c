/*
 * Handles a tap on a row's like button. It reads the post at the captured position from
 * adapter.postList, posts its id to /like-post/ plus the package name, and showLike applies the
 * reply. The backend decides the new state; the client never flips it itself. The reply's
 * data.liked and data.like drive the heart icon, the count and the favorites list.
 * PostImageClickListener reuses onClick for its like-on-tap.
 */
package app.memes.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.memes.model.AppState;

import altedex.funnymemes.memeapp.MyConstants;
import altedex.funnymemes.memeapp.R;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Toggles the like of one post on the backend, then shows the count and heart it answers and
 * keeps AppState.favoriteIds in step.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final int position;
    public final MemePostAdapter.PostViewHolder holder;
    public final MemePostAdapter adapter;

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        try {
            JSONObject post = adapter.postList.getJSONObject(position);
            MyConstants.Companion.post(context, "/like-post/" + context.getPackageName(), new JSONObject().put("post_id", post.get("id")), response -> {
                showLike(post, response);
                return Unit.INSTANCE;
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showLike(JSONObject post, JSONObject response) {
        try {
            JSONObject data = response.getJSONObject("data");
            boolean liked = data.getBoolean("liked");
            // Written into the shared post JSON as well as the view, so later readers of
            // adapter.postList see the new count.
            post.put("like", data.getInt("like"));
            holder.likeCountView.setText(post.get("like").toString());
            holder.likeButton.setImageDrawable(ContextCompat.getDrawable(adapter.context,
                    liked ? R.drawable.baseline_favorite_24 : R.drawable.baseline_favorite_border_24));
            ArrayList<Integer> favoriteIds = MainApplication.client.state.favoriteIds.getValue();
            Integer id = post.getInt("id");
            // A boxed Integer selects remove(Object), not remove(int index). Removing first and
            // re-adding only when liked keeps at most one copy. For example, liking id 7 leaves
            // one entry 7, and unliking removes it.
            favoriteIds.remove(id);
            if (liked) {
                favoriteIds.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public LikeClickListener(int position, MemePostAdapter.PostViewHolder holder, MemePostAdapter adapter) {
        super();
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }
}
