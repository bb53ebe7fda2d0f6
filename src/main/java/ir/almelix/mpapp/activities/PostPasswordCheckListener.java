/*
 * Checks the decrypted post password against the user's input. On a match it hides the keyboard,
 * stores or clears the remembered password, shows a confirmation, hides the password form and
 * moves on to the subscription check. On a mismatch it shows a toast and empties the input.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;

public final class PostPasswordCheckListener implements NativeStringParser.ParserCallback {
    public final PostPasswordAction owner;

    public PostPasswordCheckListener(PostPasswordAction owner) {
        this.owner = owner;
}

@Override
public void onSuccess(final String decrypted_password) {
    // Only the typed text is trimmed. Typing " abc " matches a decrypted "abc", but a decrypted
    // "abc " never matches.
    boolean isCorrect = decrypted_password.equals(owner.activity.views.passwordInput.getText().toString().trim());
    // The remembered password is kept under "post_password" plus the post id, for example
    // "post_password7". An unticked box overwrites it with an empty string rather than removing
    // the key.
    if (isCorrect) {
        AppUtil.hideKeyboard(owner.activity.baseActivity);
        //update value
        if (owner.activity.views.rememberPasswordCheckBox.isChecked())
            owner.activity.prefs.putString("post_password" + owner.activity.post.getId(), decrypted_password.trim());
        else
            owner.activity.prefs.putString("post_password" + owner.activity.post.getId(), "");

        AppUtil.showMessage(
                owner.activity.appConfig,
                owner.activity.baseActivity,
                owner.activity.views.rootLayout,
                owner.activity.appText.getCorrectPassword());

        owner.activity.views.passwordLayout.setVisibility(View.GONE);
        // The form is hidden first, so the subscription check continues on a screen without it.
        owner.activity.checkSubscribeAccess();

    } else {
        AppUtil.showToast(owner.activity.context, owner.activity.appText.getWrongPassword());
        owner.activity.views.passwordInput.setText("");
    }
}

/**
 * A decryption error leaves the form and input as they are.
 */
@Override
public void onError(String msg) {

}


}
