/*
 * Pairs the comments screen with the comments it shows, acting as the CommentsAdapter comment
 * listener; the list arrives as an ArrayList but is held as a plain List.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.CommentsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CommentsListCallback implements CommentsAdapter.CommentListener {
    public final CommentsActivity commentsActivity;
    public final List comments;

    public CommentsListCallback(CommentsActivity commentsActivity, ArrayList comments) {
        this.commentsActivity = commentsActivity;
        this.comments = comments;
    }
}
