/*
 * Last step of the shipping save chain, reached through ShippingTokenParseListener and its
 * ShippingSaveCallback. On success it notifies the location listener, closes the address dialog
 * and copies the entered values into the RootConfig user object, then persists the config as JSON.
 * On error it shows the message in a toast but still notifies the listener and closes the dialog,
 * leaving the config as it was.
 */
package ir.almelix.mpapp.libraries;

import app.checkout.ShippingSaveCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class ShippingSubmitResponseListener implements OnlineDAO.GenericResultCallback {
    public final ShippingTokenParseListener outer;

    public ShippingSubmitResponseListener(ShippingTokenParseListener outer) {
        this.outer = outer;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        if (!outer.outer.dialogContext.activity.isDestroyed()) {
            // The listener is cast to ShippingSaveCallback, so any other listener type throws
            // here.
            if (outer.outer.dialogContext.locationListener != null) {
                ((ShippingSaveCallback) outer.outer.dialogContext.locationListener).onSaved(outer.outer.shippingData);
            }
            outer.outer.dialog.dismiss();
            // The config is changed in place and then written back through updateRootConfig so the
            // new user data is kept.
            final RootConfig rootConfig = outer.outer.dialogContext.navigator.getRootConfig();
            rootConfig.getUserObject().setName(outer.outer.name);
            rootConfig.getUserObject().setProvince(outer.outer.province);
            rootConfig.getUserObject().setCity(outer.outer.city);
            rootConfig.getUserObject().setAddress(outer.outer.postalCodeSource);
            rootConfig.getUserObject().setPostalCode(outer.outer.postalCode);
            outer.outer.dialogContext.navigator.helper.updateRootConfig(rootConfig.toJson());
        }
    }

    @Override
    public final void onError(SimpleError error) {
        if (!outer.outer.dialogContext.activity.isDestroyed()) {
            AppUtil.showToast(outer.outer.dialogContext.activity, error.getErrorMessage());
            if (outer.outer.dialogContext.locationListener != null) {
                ((ShippingSaveCallback) outer.outer.dialogContext.locationListener).onSaved(outer.outer.shippingData);
            }
            outer.outer.dialog.dismiss();
        }
    }
}
