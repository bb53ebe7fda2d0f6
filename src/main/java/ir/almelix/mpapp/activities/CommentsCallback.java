/*
 * Receives the outcome of a comments request for CommentsActivity and updates that activity's
 * views. On success it splits the list into top-level comments and replies, and orders them so
 * each top-level comment is followed by its direct replies. It hands that order to a new
 * CommentsAdapter and to a CommentsListCallback. On an error with code 26404 it shows the empty
 * state and, when login is required, either opens the comment dialog or asks the user to log in.
 * Any other error shows a simple dialog.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CommentsAdapter;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Comment;
import ir.almelix.mpapp.models.SimpleError;

import java.util.ArrayList;
import java.util.List;

public final class CommentsCallback implements OnlineDAO.DataListener {

    /**
     * Activity whose views, config and stores both callbacks read and update.
     */
    public final CommentsActivity activity;
    /**
     * When true, a 26404 error also leads to the comment dialog or the login prompt, not only the
     * empty state.
     */
    public final boolean requiresLogin;

    public CommentsCallback(CommentsActivity activity, boolean requiresLogin) {
        this.activity = activity;
        this.requiresLogin = requiresLogin;
    }

    @Override
    public final void onCommentsLoaded(List<Comment> comments) {
        CommentsActivity a = activity;
        // The response arrives asynchronously, and a destroyed host's views must not be touched,
        // so the result is dropped.
        if (a.contextActivity.isDestroyed()) return;

        a.views.progressBar.setVisibility(View.GONE);
        a.views.recyclerView.setVisibility(View.VISIBLE);

        if (comments.size() > 0) {
            ArrayList<Comment> mainComments = new ArrayList<>();
            ArrayList<Comment> commentsWithReply = new ArrayList<>();
            for (int i = 0; i < comments.size(); i++) {
                // A reply id of 0 marks a top-level comment; any other value is the id of the
                // comment it answers.
                if (comments.get(i).getReplyOfCommentId() == 0) {
                    mainComments.add(comments.get(i));
                } else {
                    commentsWithReply.add(comments.get(i));
                }
            }

            a.views.recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutRows = new LinearLayoutManager(a.contextActivity, RecyclerView.VERTICAL, false);
            a.views.recyclerView.setLayoutManager(layoutRows);
            a.views.recyclerView.setItemAnimator(new DefaultItemAnimator());
            CommentsAdapter adapter2 = new CommentsAdapter();
            adapter2.config = a.rootConfig.getAppConfig();
            adapter2.text = a.rootConfig.getAppText();
            adapter2.fontProvider = a.fontLoader;
            adapter2.activity = a.contextActivity;
            adapter2.darkMode = a.darkTheme;
            adapter2.comments = new ArrayList<>();
            // each main comment is followed by its replies
            for (int i = 0; i < mainComments.size(); i++) {
                adapter2.comments.add(mainComments.get(i));
                // Replies keep their order from the response. A reply whose parent id matches no
                // top-level comment, such as a reply to another reply, is left out. Example:
                // top-level ids 1 and 2 with replies 3→1 and 4→1 give the order 1, 3, 4, 2.
                for (int j = 0; j < commentsWithReply.size(); j++) {
                    // intValue compares the numeric values; == on the boxed Integer objects would
                    // compare identity instead.
                    if (mainComments.get(i).getId().intValue() == commentsWithReply.get(j).getReplyOfCommentId().intValue()) {
                        adapter2.comments.add(commentsWithReply.get(j));
                    }
                }
            }
            a.views.recyclerView.setAdapter(adapter2);

            // Builds the same ordering again as a separate list, which the item listener below
            // receives.
            ArrayList<Comment> finalComments = new ArrayList<>();
            for (int i=0; i<mainComments.size(); i++) {
                finalComments.add(mainComments.get(i));
                for (int j=0; j<commentsWithReply.size(); j++) {
                    if (mainComments.get(i).getId().intValue() == commentsWithReply.get(j).getReplyOfCommentId().intValue()) {
                        finalComments.add(commentsWithReply.get(j));
                    }
                }
            }

            // The listener gets a list in the same order as the adapter's, so a position means the
            // same comment in both.
            adapter2.listener = new CommentsListCallback(a, finalComments);

        } else {
            // With an empty response the list stays visible but empty, and the empty layout is
            // shown.
            a.views.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(SimpleError error) {
        CommentsActivity a = activity;
        if (a.contextActivity.isDestroyed()) return;

        // Progress and list are both hidden before the code chooses which error view to show.
        a.views.progressBar.setVisibility(View.GONE);
        a.views.recyclerView.setVisibility(View.GONE);

        if (error.getErrorCode() == 26404) {
            if (requiresLogin) {
                // A stored login lets the user comment straight away, so the comment dialog opens
                // without any prompt.
                if (a.draftStore.hasLoginData()) {
                    CommentsActivity.showCommentDialog(a, false, "", 0);
                } else {
                    // Guest commenting is enabled only when the config value is exactly "1".
                    if (a.appConfig.getCommentAllowedForGuest().equals("1")) {
                        // guests are allowed to comment
                        CommentsActivity.showCommentDialog(a, false, "", 0);
                    } else {
                        // guests may not comment and the user is not logged in
                        DialogHelper dialog = new DialogHelper(a.views.rootLayout, a.contextActivity, a.draftStore, a.rootConfig);
                        dialog.showConfirmDialog(false, a.appText.getError(), a.appText.getYouNeedLoginToAccessThis(), a.appText.getLogin(), a.appText.getCancel(), "", new DialogHelper.DialogCallback() {
                            @Override
                            public final void onCancel() {
                                // Declining to log in closes the comments screen.
                                a.finish();
                            }

                            @Override
                            public final void onConfirm() {
                                ActionRouter actionRouter = new ActionRouter(a.views.rootLayout, a.contextActivity, a.draftStore, a.rootConfig);
                                // Login goes through the shared action router, the same route the
                                // login dialog callbacks in this package use.
                                actionRouter.dispatchAction("105", "");
                            }

                            @Override
                            public final void onNeutral() {
                            }
                        });
                    }
                }
            }
            // For 26404 the empty state, the server's message and the add button are shown whether
            // or not a dialog was opened.
            a.views.emptyLayout.setVisibility(View.VISIBLE);
            a.views.emptyText.setText(error.getErrorMessage());
            a.views.addCommentButton.setVisibility(View.VISIBLE);

        } else {
            // Any other error code only shows a dialog; progress and list stay hidden and no empty
            // layout appears.
            DialogHelper dialog = new DialogHelper(a.views.rootLayout, a.contextActivity, a.draftStore, a.rootConfig);
            dialog.showSimpleDialog(a.appText.getError(), error.getErrorMessage(), false);
        }
    }
}
