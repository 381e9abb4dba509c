/*
 * Handles a tap on a report reason row, making it the adapter's single selected row.
 */
package app.memes.ui;

import android.view.View;

public final class ReportItemClickListener implements View.OnClickListener {
    public final ReportReasonAdapter.ReportReasonHolder holder;
    public final ReportReasonAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        holder.checkIcon.setVisibility(View.VISIBLE);
        adapter.selectedIndex = position;
        adapter.listener.invoke(adapter.selectedIndex);
        // Rebinding hides the other rows' check icons, because onBindViewHolder shows the icon
        // only on the row matching selectedIndex.
        adapter.notifyDataSetChanged();
    }

    public ReportItemClickListener(ReportReasonAdapter.ReportReasonHolder holder, ReportReasonAdapter adapter, int position) {
        super();
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

}
