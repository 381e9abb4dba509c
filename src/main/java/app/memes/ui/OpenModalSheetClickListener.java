/*
 * On click, builds a new ModalBottomSheet from the activity's current app settings and shows it
 * under the tag ModalBottomSheet; settings are read at each click.
 */
package app.memes.ui;

import android.view.View;

import altedex.funnymemes.memeapp.MainActivity;

public final class OpenModalSheetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        (new ModalBottomSheet(this.activity.getAppSettings())).show(this.activity.getSupportFragmentManager(), "ModalBottomSheet");
    }

    public OpenModalSheetClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
