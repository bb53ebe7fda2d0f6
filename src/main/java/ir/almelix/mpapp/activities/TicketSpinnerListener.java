/*
 * Spinner listener on the tickets screen that turns the zero-based position into a one-based page
 * number, so position 0 sets page 1.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

public final class TicketSpinnerListener implements AlmelixSpinner.OnSpinnerItemSelectListener {

    public final TicketsActivity activity;

    public TicketSpinnerListener(TicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, String value) {
        activity.pageNumber = position + 1;
    }
}
