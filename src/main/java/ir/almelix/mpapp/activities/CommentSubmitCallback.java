/*
 * Once the parser hands back the comment text, this callback sends it to the server as a
 * Comment/write request through the comments screen's OnlineDAO. It first installs a listener on
 * that DAO, then builds the request map and enqueues it. On a server error the listener restores
 * the form and shows the message over the dialog. On success it reloads the comments, restores the
 * form, closes the dialog and shows the server's reply on the main layout.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.dataproviders.BsResponseCallback2;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class CommentSubmitCallback implements NativeStringParser.ParserCallback {

    public final CaptchaSubmitTask commentsOwner;
    public final String showName;

    public CommentSubmitCallback(CaptchaSubmitTask commentsOwner, String showName) {
        this.commentsOwner = commentsOwner;
        this.showName = showName;
    }

    @Override
    public final void onError(String errorMessage) {
    }

    @Override
    public final void onSuccess(String callbackArg1) {
        // Stays an empty string when no login data is stored, and that empty value is then sent as
        // both "user_id" and "id".
        String loginDataStr = "";
        if (this.commentsOwner.commentsActivity.draftStore.hasLoginData()) {
            loginDataStr = this.commentsOwner.commentsActivity.draftStore.getLoginData();
        }
        CommentsActivity activity = this.commentsOwner.commentsActivity;
        OnlineDAO dao = activity.onlineDao;
        String postId = activity.postId;
        // The owner's position becomes the reply target, so position 3 is sent as "3".
        String replyOfCommentId = String.valueOf(this.commentsOwner.position);
        // The listener is a field on the shared DAO, so it must be set before the request is
        // enqueued; whichever listener was assigned last is the one stored there.
        dao.favoriteListener = new OnlineDAO.PostFavoriteListener() {

            @Override
            public final void onError(SimpleError SimpleError) {
                // A response can arrive after the screen has closed, so the UI is touched only
                // while the activity is alive; the dialog stays open so the user can send again.
                if (!CommentSubmitCallback.this.commentsOwner.commentsActivity.contextActivity.isDestroyed()) {
                    CommentSubmitCallback.this.commentsOwner.form.loadingIndicator.setVisibility(View.GONE);
                    CommentSubmitCallback.this.commentsOwner.form.submitButton.setVisibility(View.VISIBLE);
                    AppUtil.showMessage(CommentSubmitCallback.this.commentsOwner.commentsActivity.appConfig, CommentSubmitCallback.this.commentsOwner.commentsActivity.contextActivity, (ViewGroup) CommentSubmitCallback.this.commentsOwner.dialog.getWindow().getDecorView(), SimpleError.getErrorMessage());
                }
            }

            @Override
            public final void onSuccess(Bs5Response Bs5Response) {
                if (!CommentSubmitCallback.this.commentsOwner.commentsActivity.contextActivity.isDestroyed()) {
                    // The comment list is refreshed before the dialog closes, so the new comment
                    // appears under the confirmation message.
                    CommentsActivity.loadComments(CommentSubmitCallback.this.commentsOwner.commentsActivity, false);
                    CommentSubmitCallback.this.commentsOwner.form.loadingIndicator.setVisibility(View.GONE);
                    CommentSubmitCallback.this.commentsOwner.form.submitButton.setVisibility(View.VISIBLE);
                    CommentSubmitCallback.this.commentsOwner.dialog.dismiss();
                    AppUtil.showMessage(CommentSubmitCallback.this.commentsOwner.commentsActivity.appConfig, CommentSubmitCallback.this.commentsOwner.commentsActivity.contextActivity, CommentSubmitCallback.this.commentsOwner.commentsActivity.views.mainLayout, Bs5Response.getFa());
                }
            }
        };

        HashMap map = new HashMap<>();
        map.put("packagename", "com.example.languageapp");
        map.put("show_name", this.showName);
        map.put("user_id", loginDataStr);
        map.put("comment", callbackArg1);
        map.put("post_id", postId);
        map.put("id", loginDataStr);
        map.put("reply_of_comment_id", replyOfCommentId);
        // The request is sent with the DAO's engine key; the response callback is built from the
        // same DAO.
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Comment", "write", map);
        dao.apiService.postMajorRequest(json).enqueue(new BsResponseCallback2(dao));
    }
}
