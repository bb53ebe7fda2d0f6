/*
 * Starts a phone number change on the profile editing screen by calling
 * EditProfileActivity.requestChange with the key "phone".
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PhoneEditAction extends ClickAction {
    public final EditProfileActivity editProfileActivity;

    public PhoneEditAction(EditProfileActivity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public final void perform() {
        EditProfileActivity.requestChange(editProfileActivity, "phone");
    }
}
