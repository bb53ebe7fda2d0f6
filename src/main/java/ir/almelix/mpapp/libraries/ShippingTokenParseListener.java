/*
 * Second step of the shipping save chain: when encryption succeeds, it sends the user-info update
 * with the login data, the first step's result, the entered address fields and the encrypted
 * string. The reply goes to ShippingSubmitResponseListener. On failure it shows a toast and brings
 * back the dialog's save button, hides the spinner and shows the label again, as the first step
 * does.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import ir.almelix.mpapp.R;

public final class ShippingTokenParseListener implements NativeStringParser.ParserCallback {
    public final ShippingSaveCallback outer;
    public final String dao;

    public ShippingTokenParseListener(ShippingSaveCallback outer, String dao) {
        this.outer = outer;
        this.dao = dao;
    }

    @Override
    public final void onSuccess(String dao) {
        outer.onlineDao.updateUserInfo(outer.dialogContext.navigator.getLoginData(), this.dao, outer.province,
                outer.city, outer.address, outer.postalCodeSource, outer.postalCode, dao, new ShippingSubmitResponseListener(this));
    }

    @Override
    public final void onError(String error) {
        AppUtil.showToast(outer.dialogContext.activity, error);
        outer.dialog.findViewById(R.id.save_card).setEnabled(true);
        outer.dialog.findViewById(R.id.save_loading).setVisibility(View.GONE);
        outer.dialog.findViewById(R.id.save_text).setVisibility(View.VISIBLE);
    }
}
