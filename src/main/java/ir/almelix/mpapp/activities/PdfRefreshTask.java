/*
 * On click, runs the PDF viewer activity's loadPdf method again.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PdfRefreshTask extends ClickAction {
    public final PDFViewActivity activity;

    public PdfRefreshTask(PDFViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.loadPdf();
    }
}
