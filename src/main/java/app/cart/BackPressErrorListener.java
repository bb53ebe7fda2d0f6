/*
 * Dialog callback used after a load error: confirming triggers the host activity's back press,
 * while cancel and neutral do nothing.
 */
package app.cart;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class BackPressErrorListener implements DialogHelper.DialogCallback {
    public final CategoryFragment fragment;
    public BackPressErrorListener(CategoryFragment fragment) {
        this.fragment=fragment;
    }
    @Override public void onConfirm() {
        fragment.categoriesActivity.onBackPressed();
    }
    @Override public void onCancel()  {
    }
    @Override public void onNeutral() {
    }
}
