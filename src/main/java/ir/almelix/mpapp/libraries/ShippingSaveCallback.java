/*
 * First step of saving a shipping address from a dialog. Once the parser reports success, it asks
 * the parser to encrypt the stored dao string and hands the outcome to a
 * ShippingTokenParseListener, which sends the update and routes the reply to
 * ShippingSubmitResponseListener. Those two listeners read these fields later through their outer
 * references, so the entered values, the dialog and the DialogHelper are carried across the whole
 * chain.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;
import android.view.View;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.ShippingDataObject;

public final class ShippingSaveCallback implements NativeStringParser.ParserCallback {
    public final DialogHelper dialogContext;
    public final NativeStringParser parser;
    /**
     * The string given to encryptAsync; the onSuccess parameter of the same name shadows it, so
     * this.dao is needed to reach the field.
     */
    public final String dao;
    public final OnlineDAO onlineDao;
    public final String province;
    public final String city;
    public final String address;
    public final String postalCodeSource;
    public final String postalCode;
    public final ShippingDataObject shippingData;
    public final Dialog dialog;
    public final String name;

    public ShippingSaveCallback(DialogHelper dialogContext, NativeStringParser parser, String dao, OnlineDAO onlineDao, String province, String city, String address, String postalCodeSource, String postalCode, ShippingDataObject shippingData, Dialog dialog, String name) {
        this.dialogContext = dialogContext;
        this.parser = parser;
        this.dao = dao;
        this.onlineDao = onlineDao;
        this.province = province;
        this.city = city;
        this.address = address;
        this.postalCodeSource = postalCodeSource;
        this.postalCode = postalCode;
        this.shippingData = shippingData;
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public final void onSuccess(String dao) {
        // The value received here is kept in the new listener and later sent alongside the
        // encrypted string.
        final ShippingTokenParseListener shippingTokenParseListener = new ShippingTokenParseListener(this, dao);
        parser.encryptAsync(this.dao, shippingTokenParseListener);
    }

    @Override
    public final void onError(String error) {
        // A failure here stops the chain with a toast; nothing is sent, and the dialog stays open
        // with its submit button back so the user can retry.
        AppUtil.showToast(dialogContext.activity, error);
        dialog.findViewById(R.id.save_card).setEnabled(true);
        dialog.findViewById(R.id.save_loading).setVisibility(View.GONE);
        dialog.findViewById(R.id.save_text).setVisibility(View.VISIBLE);
    }
}
