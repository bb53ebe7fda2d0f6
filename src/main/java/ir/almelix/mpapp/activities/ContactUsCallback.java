/*
 * Receives the result of the contact-us submission started by ContactUsSubmitAction and updates
 * that action's activity. Both outcomes hide the loading indicator and bring back the send button.
 * An error shows the error message; success clears the email, title and message fields and opens a
 * simple dialog with the success title and the response's getFa() text. Nothing is touched once
 * the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class ContactUsCallback implements OnlineDAO.GenericResultCallback {
    public final ContactUsSubmitAction owner;

    public ContactUsCallback(ContactUsSubmitAction action) {
        owner = action;
    }

    @Override
    public final void onError(SimpleError error) {
        // The reply can arrive after the activity is destroyed, and in that case its views are
        // left alone.
        if (!owner.activity.self.isDestroyed()) {
            owner.activity.binding.loadingIndicator.setVisibility(View.GONE);
            owner.activity.binding.sendButton.setVisibility(View.VISIBLE);
            AppUtil.showMessage(
                    owner.activity.appConfig,
                    owner.activity.self,
                    owner.activity.binding.rootLayout,
                    error.getErrorMessage()
            );
        }
    }

    @Override
    public final void onSuccess(Bs5Response bs5Response) {
        if (!owner.activity.self.isDestroyed()) {
            // The inputs are cleared only on success, so a failed send keeps what the user typed.
            owner.activity.binding.emailInput.setText("");
            owner.activity.binding.titleInput.setText("");
            owner.activity.binding.messageInput.setText("");
            owner.activity.binding.loadingIndicator.setVisibility(View.GONE);
            owner.activity.binding.sendButton.setVisibility(View.VISIBLE);
            new DialogHelper(
                    owner.activity.binding.rootLayout,
                    owner.activity.self,
                    owner.activity.session,
                    owner.activity.rootConfig
            ).showSimpleDialog(
                    owner.activity.appText.getSuccess(),
                    bs5Response.getFa(),
                    true
            );
        }
    }
}
