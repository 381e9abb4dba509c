/*
 * Click handler that finishes the LikeActivity it holds, closing that screen when its view is
 * tapped.
 */
package app.memes.ui;

import android.view.View;

import altedex.funnymemes.memeapp.LikeActivity;

public final class LikeCloseClickListener implements View.OnClickListener {
    public final LikeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public LikeCloseClickListener(LikeActivity activity) {
        super();
        this.activity = activity;
    }
}
