/*
 * Shows a flat list of Comment objects, drawing replies indented with a line naming the comment
 * they answer. onCreateViewHolder inflates item_comment and checks that each required child view
 * exists before wrapping them in a CommentItemBinding. onBindViewHolder looks up the replied-to
 * author's name in the same list and hands it to CommentViewHolder.bind, which applies fonts,
 * themed colours, texts and the Reply click handler. The public fields are shared by every row and
 * must be set before the first bind, because bind reads all of them except listener without a null
 * check.
 */
package app.ui.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.CommentItemBinding;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.activities.CommentsActivity;
import ir.almelix.mpapp.activities.CommentsListCallback;
import ir.almelix.mpapp.activities.CommentsLoginDialogCallback;
import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Comment;

import java.util.ArrayList;
import java.util.List;

public final class CommentsAdapter extends RecyclerView.Adapter {
    public AppCompatActivity activity;
    /**
     * Raw list whose elements must all be Comment, since every read casts them. A row's position
     * indexes straight into it.
     */
    public ArrayList comments;
    public AppText text;
    public AppConfig config;
    public FontManager fontProvider;
    /**
     * May be null, in which case tapping Reply does nothing. When it is set, the click handler
     * casts it to CommentsListCallback without checking.
     */
    public CommentListener listener;
    /**
     * Passed to every themed colour lookup in bind, so toggling it only affects rows bound
     * afterwards.
     */
    public boolean darkMode;

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Declares no methods. The Reply handler casts it to CommentsListCallback and reads that
     * class's fields instead.
     */
    public interface CommentListener {
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // nested ifs fall through with id still naming that view, so the exception below reports
        // it. For example, a layout without a date view leaves id at R.id.date.
        int id = R.id.arthur;
        TextView arthur = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (arthur != null) {
            id = R.id.card;
            CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (card != null) {
                id = R.id.comment_text;
                TextView commentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (commentText != null) {
                    id = R.id.date;
                    TextView date = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (date != null) {
                        id = R.id.icon;
                        IconicsImageView icon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (icon != null) {
                            id = R.id.reply;
                            TextView reply = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (reply != null) {
                                id = R.id.reply_of;
                                TextView replyOf = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (replyOf != null) {
                                    // The row root must be a LinearLayout. The same object fills
                                    // both of the binding's leading layout arguments.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    CommentItemBinding binding = new CommentItemBinding(rootLayout, rootLayout, arthur,
                                            commentText, date, reply, replyOf, card, icon);
                                    return new CommentViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName gives the full
        // package:type/name form of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

        // Stays empty for top-level comments, and for replies whose parent is not in this list.
        String replyOfName = "";
        // A reply id of 0 marks a top-level comment. The Integer is unboxed for the comparison.
        if (((Comment) comments.get(position)).getReplyOfCommentId() != 0) {
            // Linear scan of the whole list on each bind of a reply, where the first id match
            // wins. Example: a reply whose parent id is 17 takes the show name of the earliest
            // comment whose getId is 17.
            for (int i = 0; i < comments.size(); i++) {
                if (((Comment) comments.get(i)).getId().intValue() == ((Comment) comments.get(position)).getReplyOfCommentId().intValue()) {
                    replyOfName = ((Comment) comments.get(i)).getShowName();
                    break;
                }
            }
            // Both branches make the same call; they differ only in whether replyOfName was looked
            // up.
            commentViewHolder.bind(replyOfName, (Comment) comments.get(position), position);
        } else {
            commentViewHolder.bind(replyOfName, (Comment) comments.get(position), position);
        }
    }

    /**
     * An inner class, so bind reads the adapter's config, fonts, texts and listener directly.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;
        /**
         * Captured once from the freshly inflated layout, so these hold the XML padding before
         * bind ever zeroes it.
         */
        private final int replyPaddingLeft, replyPaddingTop, replyPaddingRight, replyPaddingBottom;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            replyPaddingLeft = binding.itemLayout.getPaddingLeft();
            replyPaddingTop = binding.itemLayout.getPaddingTop();
            replyPaddingRight = binding.itemLayout.getPaddingRight();
            replyPaddingBottom = binding.itemLayout.getPaddingBottom();
        }

        /**
         * position is captured by the Reply click handler created below.
         */
        public void bind(String replyOfName, Comment comment, int position) {
            TextView dateTextView = binding.date;
            TextUtil.applyFont(config, fontProvider, false, dateTextView);

            TextView commentTextView = binding.commentText;
            TextUtil.applyFont(config, fontProvider, false, commentTextView);

            TextView showNameTextView = binding.arthur;
            // The author name is the only view given true as the third applyFont argument.
            TextUtil.applyFont(config, fontProvider, true, showNameTextView);

            TextView replyTextView = binding.reply;
            TextUtil.applyFont(config, fontProvider, false, replyTextView);

            TextView replyOfTextView = binding.replyOf;
            TextUtil.applyFont(config, fontProvider, false, replyOfTextView);

            AppCompatActivity activity = CommentsAdapter.this.activity;
            boolean mode = darkMode;
            // The final integer passed to getThemedColor differs per view: 2 for the date, 5 for
            // body, name and Reply, 3 for the reply-of line, and 1 for the icon.
            dateTextView.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTransparentTextColor(), mode, 2));
            commentTextView.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTextColor(), mode, 5));
            showNameTextView.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTextColor(), mode, 5));
            replyTextView.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentClickableTextsColor(), mode, 5));
            replyOfTextView.setTextColor(AppUtil.getThemedColor(activity, config.getAppEnvironmentTextColor(), mode, 3));

            ImageView iconView = binding.icon;
            // SRC_IN replaces the icon's opaque pixels with the colour and keeps its shape.
            iconView.setColorFilter(AppUtil.getThemedColor(activity, config.getMainAppElementsColor(), mode, 1), PorterDuff.Mode.SRC_IN);

            // The icon, the Reply label and the card style come from config and text, so they are
            // the same on every row.
            binding.icon.setIcon(AppUtil.getIcon(config.getCommentIconCode()));

            binding.arthur.setText(comment.getShowName());
            binding.commentText.setText(comment.getCommentText());
            binding.date.setText(AppUtil.formatDate(config, comment.getDate()));
            binding.reply.setText(text.getReply());
            binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, activity, darkMode, config.getAppEnvironmentCommentBoxesBackgroundColor(), 5));
            binding.card.setRadius(AppConfigRadius.cardRadius(config));

            // A new listener is set on each bind, replacing the one from the row's previous use.
            // It keeps the position from this bind.
            binding.reply.setOnClickListener(new ClickAction() {
                @Override
                public void onClick() {
                    // The adapter's listener is read at click time, so one assigned after binding
                    // still takes effect.
                    CommentListener commentListener = CommentsAdapter.this.listener;
                    if (commentListener != null) {
                        CommentsListCallback callback = (CommentsListCallback) commentListener;
                        CommentsActivity commentsActivity = callback.commentsActivity;
                        // Logged-in users and, when guest commenting is enabled, guests get the
                        // comment dialog. Everyone else gets a login prompt.
                        boolean loggedIn = commentsActivity.draftStore.isLoggedIn();
                        // The tapped comment is taken from the callback's own list at the bound
                        // position, not from this adapter's comments field.
                        List items = callback.comments;
                        if (loggedIn) {
                            // Passes true and the tapped comment's show name and id. The guest
                            // branch below makes the identical call.
                            CommentsActivity.showCommentDialog(commentsActivity, true, ((Comment) items.get(position)).getShowName(),
                                    ((Comment) items.get(position)).getId());
                        } else if (commentsActivity.appConfig.getCommentAllowedForGuest().equals("1")) {
                            CommentsActivity.showCommentDialog(commentsActivity, true, ((Comment) items.get(position)).getShowName(),
                                    ((Comment) items.get(position)).getId());
                        } else {
                            // Guests may not comment here: ask them to log in
                            new DialogHelper(commentsActivity.views.rootLayout, commentsActivity.contextActivity,
                                    commentsActivity.draftStore, commentsActivity.rootConfig)
                                    .showConfirmDialog(false, commentsActivity.appText.getError(),
                                            commentsActivity.appText.getYouNeedLoginToAccessThis(),
                                            commentsActivity.appText.getLogin(), commentsActivity.appText.getCancel(), "",
                                            new CommentsLoginDialogCallback(callback));
                        }
                    }
                }
            });

            if (comment.getReplyOfCommentId().intValue() == 0) {
                // Padding is zeroed for top-level comments. The reply branch restores the
                // padding the layout was inflated with, so a recycled row keeps its indentation.
                binding.itemLayout.setPadding(0, 0, 0, 0);
                // Top-level rows hide the reply-of line and show Reply, while replies do the
                // opposite, so only top-level comments offer a Reply action.
                binding.replyOf.setVisibility(View.GONE);
                binding.reply.setVisibility(View.VISIBLE);
            } else {
                binding.itemLayout.setPadding(replyPaddingLeft, replyPaddingTop, replyPaddingRight, replyPaddingBottom);
                binding.replyOf.setVisibility(View.VISIBLE);
                // The in-reply text, one space, then the parent's name. When the parent was not
                // found, the line ends with that space.
                binding.replyOf.setText(text.getInReply() + " " + replyOfName);
                binding.reply.setVisibility(View.GONE);
            }
        }
    }
}
