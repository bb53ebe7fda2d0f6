/*
 * Handles the submit click on the shipping step of checkout. When an address is loaded and a
 * shipping method is selected, it opens the verify fragment through the cart activity. Otherwise
 * it shows a message naming whatever is missing. All state is read from the fragment passed in at
 * construction, and none of it is changed.
 */
package app.checkout;

import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.libraries.AppUtil;

public final class CheckoutSubmitAction extends app.ui.listeners.ClickAction {

    public final CartShippingFragment fragment;

    public CheckoutSubmitAction(CartShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClicked() {
        CartShippingFragment f = this.fragment;
        // Both flags must be true to advance, and the verify fragment is opened under the tag
        // "CartVerifyFragment".
        if (f.addressLoaded && f.shippingMethodSelected) {
            CartVerifyFragment newFragment = new CartVerifyFragment();
            CartActivity.openFragment(f.appConfig, f.cartActivity, newFragment, "CartVerifyFragment");
        } else {
            // When both are missing, the two prompts are joined with a newline into one message,
            // and the return keeps the single-case checks below from showing a second one.
            if (!f.addressLoaded && !f.shippingMethodSelected) {
                AppUtil.showMessage(
                        f.appConfig,
                        f.cartActivity,
                        f.binding.rootLayout,
                        f.appText.getPleaseEnterAddress() + "\n" + f.appText.getPleaseSelectShippingMethod()
                );
                return;
            }
            if (!f.addressLoaded) {
                AppUtil.showMessage(f.appConfig, f.cartActivity, f.binding.rootLayout, f.appText.getPleaseEnterAddress());
                return;
            }
            // By this point the address is known to be loaded, so this branch always runs.
            if (!f.shippingMethodSelected) {
                AppUtil.showMessage(f.appConfig, f.cartActivity, f.binding.rootLayout, f.appText.getPleaseSelectShippingMethod());
            }
        }
    }
}
