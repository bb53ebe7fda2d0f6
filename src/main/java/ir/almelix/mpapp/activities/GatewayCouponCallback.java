/*
 * Handles the server's answer to a coupon submission on the payment gateway screen. On failure it
 * resets the coupon section and shows the error. On success it records the coupon on the activity,
 * swaps the input row for the applied-coupon row and shows how much was saved. It also replaces
 * the payable and total amounts with the new amount from the server. Every UI change is skipped
 * once the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.transition.TransitionManager;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

// coupon apply callback implementation
public final class GatewayCouponCallback implements OnlineDAO.GenericResultCallback {
    public final GatewayCouponAction holder;
    public final String couponCode;

    // initialize callback with required objects
    public GatewayCouponCallback(GatewayCouponAction holder, String couponCode) {
        this.holder = holder;
        this.couponCode = couponCode;
    }

    // report error
    @Override
    public final void onError(SimpleError error) {
        if (!this.holder.activity.context.isDestroyed()) {
            // The reset runs before the message so the coupon controls return to their unapplied
            // state; autoSelect is passed as false here.
            GatewayActivity.resetCouponUi(this.holder.activity, false);
            GatewayActivity gatewayActivity = this.holder.activity;
            AppUtil.showMessage(
                gatewayActivity.appConfig,
                gatewayActivity.context,
                gatewayActivity.views.rootLayout,
                error.getErrorMessage()
            );
        }
    }

    // update amount
    @Override
    public final void onSuccess(Bs5Response response) {
        if (!this.holder.activity.context.isDestroyed()) {
            GatewayActivity gatewayActivity = this.holder.activity;
            AppUtil.showMessage(
                1,
                gatewayActivity.appConfig,
                gatewayActivity.context,
                gatewayActivity.views.rootLayout,
                gatewayActivity.appText.getCouponSuccessfullySubmitted()
            );

            GatewayActivity gatewayActivity1 = this.holder.activity;
            // The response data is read as the new payable amount after the coupon.
            int newAmount = AppUtil.parseInt(response.getData());

            gatewayActivity1.couponApplied = true;
            gatewayActivity1.couponCode = this.couponCode;
            gatewayActivity1.views.couponInputLayout.setVisibility(View.GONE);
            gatewayActivity1.views.couponAppliedLayout.setVisibility(View.VISIBLE);
            gatewayActivity1.views.couponApplyButton.setVisibility(View.GONE);
            gatewayActivity1.views.couponRemoveRow.setVisibility(View.VISIBLE);

            // Savings are measured from originalPrice, not the current payable amount: an original
            // price of 50000 and a new amount of 42000 report 8000.
            int saved = gatewayActivity1.originalPrice - newAmount;
            gatewayActivity1.views.couponResultText.setText(
                String.format(
                    gatewayActivity1.appText.getAmountXIsDecreasedFromYourBilling(),
                    AppUtil.formatPrice(gatewayActivity1.appConfig, saved)
                )
            );
            gatewayActivity1.views.couponStatusText.setText(
                gatewayActivity1.appText.getCouponSuccessfullySubmitted() + " [" + gatewayActivity1.couponCode + "]"
            );
            // The input is cleared and enabled together with the agree checkbox, so the form can
            // be used again after the request.
            gatewayActivity1.views.couponInput.setText("");

            gatewayActivity1.views.agreeCheckbox.setEnabled(true);
            gatewayActivity1.views.couponInput.setEnabled(true);

            // Starting a delayed transition before the visibility and text changes below lets the
            // framework animate them as one layout change.
            TransitionManager.beginDelayedTransition(gatewayActivity1.views.rootLayout);
            gatewayActivity1.views.discountRow.setVisibility(View.VISIBLE);
            // The label depends on whether a regular discount was already in effect, so the text
            // names both reductions when they stack.
            if (gatewayActivity1.hasDiscount) {
                gatewayActivity1.views.priceLabel.setText(
                    gatewayActivity1.appText.getAmountWithDiscountAndCoupon()
                );
            } else {
                gatewayActivity1.views.priceLabel.setText(
                    gatewayActivity1.appText.getAmountWithCoupon()
                );
            }

            // The stored amount is set along with both displayed amounts so the activity's value
            // matches what the user sees.
            gatewayActivity1.payableAmount = newAmount;
            gatewayActivity1.views.payableAmountText.setText(
                AppUtil.formatPrice(gatewayActivity1.appConfig, newAmount)
            );
            gatewayActivity1.views.totalAmountText.setText(
                AppUtil.formatPrice(gatewayActivity1.appConfig, newAmount)
            );
        }
    }
}
