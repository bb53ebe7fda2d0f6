/*
 * Callback for the dialog that asks whether to remove a cart item. It holds everything
 * CartFragment.sendQuantityUpdate needs, captured when the dialog was opened. Only onCancel acts,
 * passing the stored quantity, row flag, position and the row's views through unchanged; onConfirm
 * and onNeutral leave the cart as it is.
 */
package app.cart;

import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.CartItem;

/**
 * Answers the remove-from-cart dialog, whose cancel-side button is "delete": it sends the new
 * quantity and removes the row; the other button keeps the item.
 */
public final class ConfirmRemoveListener implements DialogHelper.DialogCallback {
    public final CartFragment fragment;
    public final CartItem cartItem;
    public final int quantity;
    public final boolean removeRow;
    public final int position;
    public final AVLoadingIndicatorView loadingQuantity;
    public final TextView quantityText;

    public ConfirmRemoveListener(CartFragment fragment, CartItem cartItem, int quantity, boolean removeRow, int position,
                                 AVLoadingIndicatorView loadingQuantity, TextView quantityText) {
        this.fragment = fragment;
        this.cartItem = cartItem;
        this.quantity = quantity;
        this.removeRow = removeRow;
        this.position = position;
        this.loadingQuantity = loadingQuantity;
        this.quantityText = quantityText;
    }

    @Override
    public void onCancel() {
        // The values are those from when the dialog opened, so the position must still point at
        // the same row when the button is pressed.
        fragment.sendQuantityUpdate(cartItem, quantity, removeRow, position, loadingQuantity, quantityText);
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onNeutral() {
    }
}
