/*
 * Handles the server's answer to adding a physical product to the cart. Both callbacks return
 * early once the product activity is destroyed. On success, the cart progress gives way to the
 * add-to-cart text and icon. Then, for code 26202, only the server's message is shown; otherwise
 * the cart count goes up and the badge shows it. On error, a confirm dialog shows the error.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class PhysicalProductCallback implements OnlineDAO.GenericResultCallback {
    public final PhysicalProductActivity.PhysicalProductHolder holder;

    public PhysicalProductCallback(PhysicalProductActivity.PhysicalProductHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        PhysicalProductActivity.PhysicalProductHolder currentHolder = this.holder;
        if (currentHolder.owner.activity.isDestroyed()) {
            return;
        }
        PhysicalProductActivity productActivity = currentHolder.owner;
        productActivity.binding.cartProgress.setVisibility(View.GONE);
        productActivity.binding.addToCartText.setVisibility(View.VISIBLE);
        productActivity.binding.addToCartIcon.setVisibility(View.VISIBLE);
        // For code 26202 the count and the badge are left as they were, and only the server text
        // is shown.
        if (response.getCode().intValue() == 26202) {
            AppUtil.showMessage(productActivity.appConfig, productActivity.activity, productActivity.binding.rootLayout, response.getFa());
            return;
        }
        // The pre-increment stores the new count and uses it at once, so 2 items become 3 and the
        // badge shows the formatted 3.
        int cartCount = ++productActivity.cartItemsCount;
        productActivity.binding.cartBadge.setText(AppUtil.formatNumber(productActivity.appConfig, cartCount));
        productActivity.binding.cartBadge.setVisibility(View.VISIBLE);
        AppUtil.showMessage(1, productActivity.appConfig, productActivity.activity, productActivity.binding.rootLayout, response.getFa());
    }

    @Override
    public void onError(SimpleError simpleError) {
        PhysicalProductActivity.PhysicalProductHolder currentHolder = this.holder;
        if (currentHolder.owner.activity.isDestroyed()) {
            return;
        }
        PhysicalProductActivity productActivity = currentHolder.owner;
        // This is a one-button dialog with the OK label, two empty labels and no callback.
        new DialogHelper(productActivity.binding.rootLayout, productActivity.activity, productActivity.cacheRepository, productActivity.rootConfig).showConfirmDialog(true, productActivity.appText.getError(), simpleError.getErrorMessage(), productActivity.appText.getOk(), "", "", null);
    }
}
