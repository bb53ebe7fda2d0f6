/*
 * Click action that only calls confirmExit on EditProfileActivity; what happens next is decided
 * entirely by that activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class ProfileSaveAction extends ClickAction {

    public final EditProfileActivity activity;

    public ProfileSaveAction(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.confirmExit();
    }
}
