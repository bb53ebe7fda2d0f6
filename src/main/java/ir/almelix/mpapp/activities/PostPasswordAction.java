/*
 * Password submit handler for a protected post. It asks the string parser to decrypt the post's
 * stored password, trimmed, asynchronously; PostPasswordCheckListener then compares the result
 * with what the user typed.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostPasswordAction extends ClickAction {
    public final PostActivity activity;
    public PostPasswordAction(PostActivity activity) {
        this.activity = activity;
}

@Override
public void onClicked() {
    activity.stringParser.decryptAsync(
            activity.post.getPasswordProtected().trim(),
            new PostPasswordCheckListener(this));
}


}
