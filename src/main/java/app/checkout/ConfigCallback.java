/*
 * Handles the result of a config fetch for the shipping fragment, and both outcomes end by
 * refreshing the fragment's address view.
 */
package app.checkout;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class ConfigCallback implements OnlineDAO.AppConfigCallback {

    public final CartShippingFragment fragment;

    public ConfigCallback(CartShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(RootConfig result) {
        CartShippingFragment f = this.fragment;
        // Cache the fetched config before using it
        f.shippingStore.helper.updateRootConfig(result.toJson());
        // The config is assigned before updateAddressView so the refresh reads the new one.
        f.rootConfig = result;
        CartShippingFragment.updateAddressView(f);
    }

    @Override
    public final void onError(SimpleError error) {
        // On error rootConfig is left as it was, so the view is drawn from the existing config.
        CartShippingFragment.updateAddressView(this.fragment);
    }
}
