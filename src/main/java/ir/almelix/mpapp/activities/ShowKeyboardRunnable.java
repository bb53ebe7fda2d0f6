/*
 * Delayed task that asks the input method manager to show the keyboard for the post's comment
 * input.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {

    public final PostCommentAction owner;

    public ShowKeyboardRunnable(PostCommentAction owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any exception, including a null service, is swallowed, so a failed request just leaves
        // the keyboard closed.
        try {
            ((InputMethodManager) owner.postActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(owner.postActivity.views.commentInput, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {
        }
    }
}
