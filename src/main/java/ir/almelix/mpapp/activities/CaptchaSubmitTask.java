/*
 * Submit handler for the comment dialog in CommentsActivity. It checks that the author, comment
 * and captcha fields are filled, then compares the captcha answer with the product of the
 * activity's two captcha numbers. On a match it passes the comment text to the native parser's
 * asynchronous encryption, with a CommentSubmitCallback that carries the author. The submit button
 * is swapped for a loading indicator while work is pending, and restored here only when the answer
 * is wrong.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import databinding.CaptchaForm;
import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class CaptchaSubmitTask extends ClickAction {
    public final CommentsActivity commentsActivity;
    public final CaptchaForm form;
    public final int position;
    public final Dialog dialog;

    public CaptchaSubmitTask(CommentsActivity activity, CaptchaForm captchaForm, int index, Dialog commentDialog) {
        commentsActivity = activity;
        form = captchaForm;
        position = index;
        dialog = commentDialog;
    }

    @Override
    public final void execute() {
        AppUtil.hideKeyboard(commentsActivity.contextActivity);
        // Any blank field stops the submit. The message is attached to the dialog's decor view, so
        // it appears on the dialog rather than on the activity behind it.
        if (!AppUtil.hasText(form.authorInput) || !AppUtil.hasText(form.commentInput) || !AppUtil.hasText(form.captchaInput)) {
            AppUtil.showMessage(
                    commentsActivity.appConfig,
                    commentsActivity.contextActivity,
                    (ViewGroup) dialog.getWindow().getDecorView(),
                    commentsActivity.appText.getFieldsCantBeEmpty()
            );
            return;
        }

        // The loading state is set before the captcha check. The wrong-answer branch undoes it;
        // the match branch does not restore it here.
        form.loadingIndicator.setVisibility(View.VISIBLE);
        form.submitButton.setVisibility(View.GONE);
        String author = form.authorInput.getText().toString();
        String comment = form.commentInput.getText().toString();
        String captcha = form.captchaInput.getText().toString();
        // The answer must equal the product written as a decimal string. With numbers 3 and 4 only
        // "12" passes; " 12" and "012" fail because the input is not trimmed or parsed.
        if (captcha.equals(String.valueOf(commentsActivity.firstCaptchaNumber * commentsActivity.secondCaptchaNumber))) {
            commentsActivity.nativeStringParser.encryptAsync(comment, new CommentSubmitCallback(this, author));
        } else {
            AppUtil.showMessage(
                    commentsActivity.appConfig,
                    commentsActivity.contextActivity,
                    (ViewGroup) dialog.getWindow().getDecorView(),
                    commentsActivity.appText.getWrongCaptcha()
            );
            form.loadingIndicator.setVisibility(View.GONE);
            form.submitButton.setVisibility(View.VISIBLE);
        }
    }
}
