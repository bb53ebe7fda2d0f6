/*
 * Copies the order's postal tracking code to the system clipboard, then shows a copied message on
 * the order screen.
 */
package ir.almelix.mpapp.activities;

import android.content.ClipData;
import android.content.ClipboardManager;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Order;
import app.ui.listeners.ClickAction;

public final class CopyTrackingCodeAction extends ClickAction {
    public final OrderActivity orderActivity;
    public final Order order;

    public CopyTrackingCodeAction(OrderActivity orderActivity, Order order) {
        this.orderActivity = orderActivity;
        this.order = order;
    }

    @Override
    public final void perform() {
        ClipboardManager clipboard = (ClipboardManager) orderActivity.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE);
        // The code is trimmed first, so " AB12 " is stored as "AB12"; "Tracking Code" is only the
        // clip's label, and getPostTracking must not return null here.
        ClipData clip = ClipData.newPlainText("Tracking Code", order.getPostTracking().trim());
        clipboard.setPrimaryClip(clip);
        // The message is shown only after setPrimaryClip has returned.
        AppUtil.showMessage(orderActivity.appConfig, orderActivity.activity, orderActivity.binding.rootLayout,
                orderActivity.appText.getPostTrackingCodeCopied());
    }
}
