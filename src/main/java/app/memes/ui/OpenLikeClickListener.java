/*
 * On click, starts LikeActivity with the held MainActivity as the intent's context; MainActivity
 * is not finished, so it stays open beneath.
 */
package app.memes.ui;

import android.content.Intent;
import android.view.View;

import altedex.funnymemes.memeapp.LikeActivity;
import altedex.funnymemes.memeapp.MainActivity;

public final class OpenLikeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, LikeActivity.class));
    }

    public OpenLikeClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
