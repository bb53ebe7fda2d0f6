/*
 * Starts an email change on the profile editing screen by calling
 * EditProfileActivity.requestChange with the key "email".
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class EmailEditAction extends ClickAction {
    public final EditProfileActivity editProfileActivity;

    public EmailEditAction(EditProfileActivity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public final void perform() {
        EditProfileActivity.requestChange(editProfileActivity, "email");
    }
}
