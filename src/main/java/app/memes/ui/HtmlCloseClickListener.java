/*
 * Click handler that finishes the HtmlScreen it holds, closing that screen when its view is
 * tapped.
 */
package app.memes.ui;

import android.view.View;

import altedex.funnymemes.memeapp.HtmlScreen;

public final class HtmlCloseClickListener implements View.OnClickListener {
    public final HtmlScreen activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public HtmlCloseClickListener(HtmlScreen activity) {
        super();
        this.activity = activity;
    }
}
