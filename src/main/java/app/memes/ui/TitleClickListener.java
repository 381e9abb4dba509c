/*
 * Forwards a row click to the TitleListAdapter's listener with the row's position.
 * ModalBottomSheet supplies that listener to open the matching page, and the return value is
 * ignored.
 */
package app.memes.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TitleClickListener implements View.OnClickListener {
    public final TitleListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        // Passes the position captured when the row was bound, not a freshly looked-up one.
        Function1<? super Integer, Object> listener = adapter.listener;
        listener.invoke(position);
    }

    public TitleClickListener(TitleListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

}
