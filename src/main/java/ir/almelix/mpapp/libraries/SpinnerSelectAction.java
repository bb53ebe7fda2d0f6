/*
 * Click action that opens the selection dialog of the AlmelixSpinner it wraps each time it runs.
 */
package ir.almelix.mpapp.libraries;

import app.ui.listeners.ClickAction;

public final class SpinnerSelectAction extends ClickAction {
    public final AlmelixSpinner spinner;

    public SpinnerSelectAction(AlmelixSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void run() {
        spinner.showDialog();
    }
}
