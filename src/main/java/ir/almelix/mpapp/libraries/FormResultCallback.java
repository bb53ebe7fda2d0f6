/*
 * Receives the result of an online form request for a FormSubmitHolder and updates that holder's
 * views. On success it hides the submit spinner and passes the full form with every captured view
 * to PostItemRenderer.bindForm. On error it swaps the loading view for the form view and shows the
 * error title, the error message and the error container.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.postitems.FullFormVal;

public final class FormResultCallback implements OnlineDAO.FormCallback {
    public final PostItemRenderer.FormSubmitHolder owner;

    public FormResultCallback(PostItemRenderer.FormSubmitHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(FullFormVal fullForm) {
        // Both paths return early once the activity is destroyed, because the response can arrive
        // after the screen is gone.
        if (owner.host.activity.isDestroyed()) return;
        owner.submitLoading.setVisibility(View.GONE);
        PostItemRenderer.bindForm(owner.host, owner.formLayout, fullForm,
                owner.titleCard, owner.fieldsCard, owner.titleText, owner.iconView,
                owner.loader, owner.labelText, owner.valueText, owner.buttonLayout,
                owner.buttonIcon, owner.buttonText, owner.buttonLabel);
    }

    @Override
    public void onError(SimpleError error) {
        if (owner.host.activity.isDestroyed()) return;
        owner.loadingView.setVisibility(View.GONE);
        owner.formView.setVisibility(View.VISIBLE);
        owner.errorTitle.setText(owner.host.appText.getError());
        owner.errorText.setVisibility(View.VISIBLE);
        owner.errorText.setText(error.getErrorMessage());
        owner.errorContainer.setVisibility(View.VISIBLE);
    }
}
