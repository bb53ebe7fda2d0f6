/*
 * Click action that opens the given spinner's selection dialog by calling showDialog; it changes
 * no selection itself.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.AlmelixSpinner;

public final class ResetSpinnerAction extends ClickAction {

    public final AlmelixSpinner spinner;

    public ResetSpinnerAction(AlmelixSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick() {
        spinner.showDialog();
    }
}
